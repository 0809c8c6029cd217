/*
 * Takes billing's answer to a product-details query and passes it to a ProductDetailsCallback. On
 * failure it first reports billing error 112, then gives the callback null, so each answer reaches
 * the callback once.
 */
package handlers;

import billingclient.BillingOutcome;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.flow.BillingManager;
import app.flow.ProductDetailsCallback;

/**
 * Hands product details to the callback. A failed or empty answer reports error 112 and gives the
 * callback null.
 */
public final class ResponseHandler implements ProductDetailsResponseListener {

  public final BillingManager manager;
  public final int type;
  public final ProductDetailsCallback callback;

  public ResponseHandler(BillingManager manager, int type, ProductDetailsCallback callback) {
    this.manager = manager;
    this.type = type;
    this.callback = callback;
  }

  @Override
  public void onProductDetailsResponse(BillingOutcome outcome, List<ProductDetails> details) {
    // The error path is taken on any non-zero code, and also on code 0 when the list is null or
    // empty.
    if (outcome.code != 0 || details == null || details.isEmpty()) {
      manager.reportBillingError(112);
      callback.onProductDetails(null);
      return;
    }
    callback.onProductDetails(details);
  }
}
