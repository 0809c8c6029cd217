// Stand-in for the Play Billing library's BillingResult.Builder.
package builders;

import billingclient.BillingOutcome;

public final class OutcomeBuilder {
    public int code;

    public BillingOutcome build() {
        return new BillingOutcome(code);
    }
}
