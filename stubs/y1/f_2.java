// Stand-in for the Play Billing library's BillingResult: a holds the response code.
package y1;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
