// Stand-in for the Play Billing library's QueryProductDetailsParams and its Product.
package support;

import java.util.List;

import query.QueryBuilder;

public final class ProductQuery {
    public final List<Product> products;

    public ProductQuery(QueryBuilder builder) {
        this.products = builder.products;
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
