// Stand-in for the Play Billing library's QueryProductDetailsParams.Builder.
package query;

import java.util.List;

import support.ProductQuery;

public final class QueryBuilder {
    public List<ProductQuery.Product> products;

    public QueryBuilder setProducts(List<ProductQuery.Product> products) {
        this.products = products;
        return this;
    }
}
