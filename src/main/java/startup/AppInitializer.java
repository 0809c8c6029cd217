package startup;

import android.content.Context;

import app.prefs.PreferenceHolder;

/**
 * Points the settings objects at the application's preferences.
 */
public final class AppInitializer {
    public static void setup(Context context) {
        PreferenceHolder.context = context.getApplicationContext();
    }
}
