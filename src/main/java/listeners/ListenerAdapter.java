package listeners;

import billingclient.BillingOutcome;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.flow.BillingManager;

/**
 * Billing's purchases-updated listener, picked by type. 1 hands the target BillingManager each
 * purchase that arrives, or reports the outcome's code as a billing error.
 */
public final class ListenerAdapter implements PurchasesUpdatedListener {

  public final int type;
  public final Object target;

  public ListenerAdapter(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onPurchasesUpdated(BillingOutcome outcome, List<Purchase> purchases) {
    BillingManager manager = (BillingManager) target;
    if (outcome.code != 0) {
      // A cancelled flow (1) is reported like any other failure.
      manager.reportBillingError(outcome.code);
      return;
    }
    if (purchases != null) {
      for (Purchase purchase : purchases) {
        manager.handlePurchase(purchase);
      }
    }
  }
}
