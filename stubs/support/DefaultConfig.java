// Stand-in for the Play Billing library's PendingPurchasesParams (pending one-time purchases enabled).
package support;

public final class DefaultConfig {
}
