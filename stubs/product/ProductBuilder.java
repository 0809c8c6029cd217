// Stand-in for the Play Billing library's QueryProductDetailsParams.Product.Builder.
package product;

import support.ProductQuery;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductQuery.Product build() {
        return new ProductQuery.Product(productId, productType);
    }
}
