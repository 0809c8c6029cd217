package setup;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import sdk.SdkHolder;

/**
 * Sets up the analytics SDK and keeps it in SdkHolder.
 */
public final class SdkInitializer {
    public static void init(Context context) {
        SdkHolder.instance = FirebaseAnalytics.getInstance(context);
    }
}
