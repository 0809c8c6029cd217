// Stand-in for the Play Billing library's BillingFlowParams: the product a purchase flow buys.
package com.android.billingclient.api;

public final class BillingFlowParams {
    public final ProductDetails productDetails;

    public BillingFlowParams(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}
