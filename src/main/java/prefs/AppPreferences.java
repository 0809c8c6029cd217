package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import p.d.q.data.LocalConfig;

/**
 * The app's own preferences: the run counter, the earpiece mode and the legacy ads-removed flag.
 */
public final class AppPreferences {
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }

    public boolean isRemoveAdsPurchased() {
        return LocalConfig.INSTANCE.isPurchased();
    }

    public boolean isEarpieceMode() {
        return preferences.getBoolean("EARPIECE_MODE", false);
    }
}
