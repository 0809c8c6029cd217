// Stand-in for the Play Billing library's PurchasesResponseListener.
package com.android.billingclient.api;

import java.util.List;

import billingclient.BillingOutcome;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingOutcome outcome, List<Purchase> purchases);
}
