// Stand-in for the measurement SDK's worker; posted tasks are dropped.
package metrics;

public class MetricsScheduler {
    public void post(Runnable task) {
    }
}
