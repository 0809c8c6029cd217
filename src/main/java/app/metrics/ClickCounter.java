package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Click counts kept in the preferences file named name, one int per key.
 */
public final class ClickCounter {
    public final String name;
    public SharedPreferences preferences;

    public ClickCounter(String name) {
        this.name = name;
    }

    public ClickCounter with(Context context) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return this;
    }

    public void add(String key) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
