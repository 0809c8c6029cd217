// Stand-in for the Play Billing library's ProductDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

import billingclient.BillingOutcome;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingOutcome outcome, List<ProductDetails> details);
}
