// Stand-in for the measurement SDK's runtime: its flags, log and scheduler.
package metrics;

public class MetricsRuntime {
    public MetricsFlags config = new MetricsFlags();
    public MetricsLog logger = new MetricsLog();
    public MetricsScheduler scheduler = new MetricsScheduler();

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
