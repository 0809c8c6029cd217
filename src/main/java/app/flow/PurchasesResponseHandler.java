package app.flow;

import android.util.Log;

import billingclient.BillingOutcome;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Answers one owned-purchases query: on success the cache is replaced by the purchases found, each
 * not yet acknowledged is acknowledged, and onResult gets true. Any other outcome gives false.
 */
public final class PurchasesResponseHandler implements PurchasesResponseListener {

  public final BillingManager manager;
  public final PurchaseCache cache;
  public final ResultCallback onResult;
  public final int kind;

  public PurchasesResponseHandler(
      BillingManager manager, PurchaseCache cache, ResultCallback onResult, int kind) {
    this.manager = manager;
    this.cache = cache;
    this.onResult = onResult;
    this.kind = kind;
  }

  @Override
  public void onPurchasesResponse(BillingOutcome outcome, List purchases) {
    if (outcome.code != 0) {
      onResult.onResult(false);
      return;
    }
    try {
      cache.clear();
      for (Object item : purchases) {
        Purchase purchase = (Purchase) item;
        cache.put(purchase.c.optString("productId"), purchase.getOriginalJson(), purchase.getSignature());
        manager.acknowledgePurchase(purchase);
      }
    } catch (Exception e) {
      manager.reportBillingError(100);
      Log.e("iabv3", "Error in loadPurchasesByType", e);
      onResult.onResult(false);
      return;
    }
    onResult.onResult(true);
  }
}
