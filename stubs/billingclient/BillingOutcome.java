// Stand-in for the Play Billing library's BillingResult: the response code of a billing call.
package billingclient;

import builders.OutcomeBuilder;

public final class BillingOutcome {
    public static final int SERVICE_TIMEOUT = -3;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;

    public final int code;

    public BillingOutcome(int code) {
        this.code = code;
    }

    public static OutcomeBuilder builder() {
        return new OutcomeBuilder();
    }

    public int getResponseCode() {
        return code;
    }
}
