// Stand-in for Crashlytics' custom keys map.
package store;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    public Map getKeys() {
        return new HashMap();
    }
}
