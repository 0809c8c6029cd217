// Stand-in for the Play Billing library's BillingClient.Builder.
package billingclient;

import android.content.Context;

import listeners.ListenerAdapter;

import support.DefaultConfig;

public final class ClientBuilder {
    public final Context context;
    public DefaultConfig pendingPurchases;
    public boolean enabled;
    public ListenerAdapter listener;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    // The extended client is only built for features this app does not turn on.
    public boolean supportsExtended() {
        return false;
    }
}
