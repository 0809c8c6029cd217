/*
 * Wraps one FirebaseAnalytics instance in a lazily made singleton; each log call builds a fresh
 * Bundle and sends one event.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events to analytics as select_content, the category as content_type and the
 * action as item_id.
 */
public final class EventLogger {
    private static EventLogger instance;
    private final FirebaseAnalytics analytics;

    private EventLogger(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized EventLogger getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to whichever
            // activity first asked for it.
            instance = new EventLogger(context.getApplicationContext());
        }
        return instance;
    }

    public void log(String category, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", category);
        bundle.putString("item_id", action);
        analytics.logEvent("select_content", bundle);
    }
}
