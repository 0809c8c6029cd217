/*
 * Answers whether ads should show by reading the stored ad-free purchase flag. Companion.get
 * builds a new instance on each call, and Prefs reads the flag again on every isEnabled call, so a
 * purchase shows up at the next check.
 */
package settings;

import android.content.Context;

import prefs.AppPreferences;

/**
 * The app's ad settings: ads are on unless the ad-free purchase is owned.
 */
public final class AdSettings {
    public static final Companion Companion = new Companion();

    public final Prefs prefs;

    private AdSettings(Context context) {
        this.prefs = new Prefs(context);
    }

    public static final class Companion {
        public AdSettings get(Context context) {
            // Passing the application context means Prefs never holds a short-lived activity.
            return new AdSettings(context.getApplicationContext());
        }
    }

    public static final class Prefs {
        private final Context context;

        Prefs(Context context) {
            this.context = context;
        }

        public boolean isEnabled() {
            return !AppPreferences.getInstance(context).isRemoveAdsPurchased();
        }
    }
}
