// Stand-in for the Play Billing library's BillingClientStateListener: r on disconnect, u with the
// setup result.
package y1;

public interface d_2 {
    void r();

    void u(f_2 result);
}
