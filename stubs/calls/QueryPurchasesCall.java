// Stand-in for the Play Billing library's queryPurchasesAsync call: finds the owned purchases of one
// product type and answers the listener with them on the client's handler.
package calls;

import billingclient.BillingConnection;
import billingclient.BillingOutcome;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesCall implements Callable<Object> {
    private final BillingConnection client;
    private final PurchasesResponseListener listener;
    private final String productType;

    public QueryPurchasesCall(BillingConnection client, PurchasesResponseListener listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        List<Purchase> purchases = client.ownedPurchases(productType);
        client.getHandler().post(() -> listener.onPurchasesResponse(new BillingOutcome(BillingOutcome.OK), purchases));
        return null;
    }
}
