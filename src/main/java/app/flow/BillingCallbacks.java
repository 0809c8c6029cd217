package app.flow;

import android.util.Log;

import billingclient.BillingOutcome;

import com.android.billingclient.api.BillingClientStateListener;

import p.d.q.data.LocalConfig;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Billing events, picked by type. 0 listens to the billing connection of the target
 * BillingManager. 5 is MainActivity's purchase listener: the target is the activity.
 */
public final class BillingCallbacks implements BillingClientStateListener {

  public final int type;
  public final Object target;

  public BillingCallbacks(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  // Once connected, the owned purchases are loaded. The outcome code is not read: readiness
  // decides.
  @Override
  public void onBillingSetupFinished(BillingOutcome outcome) {
    BillingManager manager = (BillingManager) target;
    if (manager.isReady()) {
      Log.d("iabv3", "Service connected");
      manager.mainHandler.post(new TaskRunner(0, this));
    }
  }

  @Override
  public void onBillingServiceDisconnected() {
    BillingManager manager = (BillingManager) target;
    Log.d("iabv3", "Service disconnected");
    manager.mainHandler.post(manager::startConnection);
  }

  // The remove-ads product was bought: it is recorded and the screen drops its offers and ads.
  public void onProductPurchased(String productId) {
    MainActivity activity = (MainActivity) target;
    LocalConfig.INSTANCE.setPurchased(true);
    activity.updateRemoveAdsMenu();
  }

  // The owned purchases were loaded: an owned remove-ads product is recorded as bought.
  public void onPurchaseHistoryRestored() {
    MainActivity activity = (MainActivity) target;
    if (activity.getBp().isPurchased("speaker.cleaner.remove.ads")) {
      LocalConfig.INSTANCE.setPurchased(true);
      activity.updateRemoveAdsMenu();
    }
  }

  // A waiting purchase may start now.
  public void onBillingInitialized() {
    MainActivity activity = (MainActivity) target;
    activity.setInitialized(true);
  }
}
