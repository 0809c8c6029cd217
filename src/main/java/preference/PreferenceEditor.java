package preference;

import android.content.SharedPreferences;

/**
 * Wraps an editor of the SharedPreferences of a PreferenceHolder.
 */
public final class PreferenceEditor {
    public final SharedPreferences.Editor editor;

    public PreferenceEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
