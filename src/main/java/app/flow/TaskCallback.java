package app.flow;

import android.util.Log;

import billingclient.BillingOutcome;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * A billing callback picked by type: 0 answers the acknowledgement of the target Purchase, 1 is
 * told when the owned purchases of the target BillingManager have loaded.
 */
public final class TaskCallback implements AcknowledgePurchaseResponseListener, ResultCallback {

  public final int type;
  public final Object target;

  public TaskCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingOutcome outcome) {
    Purchase purchase = (Purchase) target;
    if (outcome.code == 0) {
      Log.d("iabv3", "Acknowledged " + purchase.c.optString("productId"));
    } else {
      Log.e("iabv3", "Failed to acknowledge " + purchase.c.optString("productId") + ": " + outcome.code);
    }
  }

  /**
   * With both queries answered, a full success restores the purchase history; either way billing
   * counts as initialized.
   */
  @Override
  public void onResult(boolean success) {
    BillingManager manager = (BillingManager) target;
    BillingCallbacks listener = manager.purchaseListener;
    if (listener == null) {
      return;
    }
    if (success) {
      listener.onPurchaseHistoryRestored();
    }
    listener.onBillingInitialized();
  }
}
