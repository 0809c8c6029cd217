// Stand-in for the Play Billing library's ProductDetails.
package com.android.billingclient.api;

/**
 * Unlike the library's class, built directly from an id and type.
 */
public final class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }
}
