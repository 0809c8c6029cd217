package config;

import android.content.SharedPreferences;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The data of a settings object. hiddenLinks are the keys remembered in its preferences, such as the
 * packages of the promo items already clicked.
 */
public final class ConfigData {
    public final Set<String> hiddenLinks;

    public ConfigData(final SharedPreferences preferences) {
        this.hiddenLinks = new AbstractSet<String>() {
            @Override
            public boolean contains(Object key) {
                return key instanceof String && preferences.contains((String) key);
            }

            @Override
            public Iterator<String> iterator() {
                return preferences.getAll().keySet().iterator();
            }

            @Override
            public int size() {
                return preferences.getAll().size();
            }
        };
    }
}
