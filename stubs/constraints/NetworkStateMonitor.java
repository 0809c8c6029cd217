// Stand-in for WorkManager's network state tracker: reads and keeps the network state.
package constraints;

public class NetworkStateMonitor {
    public static final String TAG = "NetworkStateTracker";
    public Object state;

    public Object readState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
