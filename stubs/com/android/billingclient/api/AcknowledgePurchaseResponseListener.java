// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

import billingclient.BillingOutcome;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingOutcome outcome);
}
