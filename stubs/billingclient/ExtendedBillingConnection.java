// Stand-in for the Play Billing library's extended BillingClient implementation; it answers like
// BillingConnection.
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import support.DefaultConfig;

public final class ExtendedBillingConnection extends BillingConnection {

    public ExtendedBillingConnection(
            DefaultConfig pendingPurchases,
            Context context,
            PurchasesUpdatedListener updatesListener,
            ClientBuilder builder) {
        super(pendingPurchases, context, updatesListener, builder);
    }

    public ExtendedBillingConnection(DefaultConfig pendingPurchases, Context context, ClientBuilder builder) {
        super(pendingPurchases, context, builder);
    }
}
