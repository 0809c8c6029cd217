// Stand-in for WorkManager's Logger.
package worklog;

import android.util.Log;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    /**
     * Always logs, unlike WorkManager's Logger, which drops debug messages below its set level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
