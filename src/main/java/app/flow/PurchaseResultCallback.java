package app.flow;

import java.util.HashMap;

/**
 * One of the two owned-purchases queries (index 0 in-app, 1 subscriptions) sharing a results map.
 * When both have answered, the callback gets true if both succeeded.
 */
public final class PurchaseResultCallback implements ResultCallback {

  public final HashMap results;
  public final TaskCallback callback;
  public final int index;

  public PurchaseResultCallback(HashMap results, TaskCallback callback, int index) {
    this.results = results;
    this.callback = callback;
    this.index = index;
  }

  @Override
  public void onResult(boolean success) {
    boolean done;
    boolean allSucceeded;
    synchronized (results) {
      results.put(index, success);
      done = results.size() == 2;
      allSucceeded = !results.containsValue(false);
    }
    if (done) {
      callback.onResult(allSucceeded);
    }
  }
}
