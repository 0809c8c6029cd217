// Stand-in for the measurement SDK's feature flags; none is enabled.
package metrics;

public class MetricsFlags {
    public static final Object TRIGGERS_FLAG = new Object();

    public boolean isEnabled(Object scope, Object flag) {
        return false;
    }
}
