// Stand-in for the measurement SDK's log, with one channel per level.
package metrics;

import android.util.Log;

public class MetricsLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel errors = new Channel(Log.ERROR);

    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "MetricsLog", message);
        }
    }
}
