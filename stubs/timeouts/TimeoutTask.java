// Stand-in for the Play Billing library's timeout runnable: answers a purchases query that took too
// long with the timeout result and no purchases.
package timeouts;

import billingclient.BillingConnection;
import billingclient.BillingOutcome;

import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.u_2;

public final class TimeoutTask implements Runnable {
    private final BillingConnection client;
    private final PurchasesResponseListener listener;
    private final int reason;

    public TimeoutTask(BillingConnection client, PurchasesResponseListener listener, int reason, boolean flag) {
        this.client = client;
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        BillingOutcome outcome = client.timeoutResult();
        client.logResult(reason, 9, outcome);
        listener.onPurchasesResponse(outcome, u_2.A);
    }
}
