package status;

import android.app.Activity;

/**
 * Keeps the activity whose status it reports.
 */
public final class StatusHelper {
    public final Activity activity;

    public StatusHelper(Activity activity) {
        this.activity = activity;
    }
}
