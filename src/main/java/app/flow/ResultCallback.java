/*
 * Callback for a purchase load; BillingManager passes false when the load cannot run or throws.
 */
package app.flow;

public interface ResultCallback {

  void onResult(boolean isSubscribed);
}
