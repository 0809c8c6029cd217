// Stand-in for the Play Billing library's BillingClientStateListener.
package com.android.billingclient.api;

import billingclient.BillingOutcome;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingOutcome outcome);

    void onBillingServiceDisconnected();
}
