// Stand-in for the Play Billing library's AcknowledgePurchaseParams: the token of the purchase to
// acknowledge.
package params;

public final class TokenParams {
    public final int kind;
    public String purchaseToken;

    public TokenParams(int kind) {
        this.kind = kind;
    }
}
