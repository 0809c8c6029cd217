package app.prefs;

import android.content.Context;

import config.ConfigData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

/**
 * A settings object kept in one SharedPreferences file. Its properties are delegated to ValueNodes,
 * which register themselves in entries. Both lazies read the file of the current application, set
 * by AppInitializer.
 */
public abstract class PreferenceHolder {
    public static Context context;

    public final String name;
    public final Map entries = new LinkedHashMap();
    public final Lazy preferences = new Lazy() {
        @Override
        public Object getValue() {
            return new preference.PreferenceHolder(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }

        @Override
        public boolean isInitialized() {
            return context != null;
        }
    };
    public final Lazy data = new Lazy() {
        @Override
        public Object getValue() {
            return new ConfigData(((preference.PreferenceHolder) preferences.getValue()).preferences);
        }

        @Override
        public boolean isInitialized() {
            return context != null;
        }
    };

    public PreferenceHolder(String name) {
        this.name = name;
    }
}
