package preference;

import android.content.SharedPreferences;

/**
 * Wraps the SharedPreferences that a settings object reads and writes.
 */
public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public PreferenceEditor edit() {
        return new PreferenceEditor(preferences.edit());
    }
}
