// Stand-in for the Play Billing library's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

import billingclient.BillingOutcome;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingOutcome outcome, List<Purchase> purchases);
}
