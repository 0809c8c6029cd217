// Stand-in for WorkManager's broadcast-driven constraint tracker.
package constraints;

import android.content.Intent;

public class BroadcastStateMonitor {
    public void onBroadcast(Intent intent) {
    }
}
