package animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyPath {
    public final List keys;
    public Object resolvedElement;

    /**
     * The keys are copied into a new ArrayList, so adding keys to the copy leaves the source
     * alone; resolvedElement is shared.
     */
    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /**
     * This list is fixed-size and backed by the array, so adding keys to it throws.
     */
    public KeyPath(String... strArr) {
        this.keys = Arrays.asList(strArr);
    }

    // Whether the key at this depth completes the whole path; "**" spans any number of levels.
    public final boolean a(int i, String str) {
        // A depth past the last key never matches.
        if (i >= this.keys.size()) {
            return false;
        }
        boolean z = i == this.keys.size() - 1;
        String str2 = (String) this.keys.get(i);
        if (str2.equals("**")) {
            // Example: keys ["a","**","c"], i=1, str "c": the next key matches and i is size-2, so
            // the path is complete.
            if (!z && ((String) this.keys.get(i + 1)).equals(str)) {
                return i == this.keys.size() - 2 || (i == this.keys.size() - 3 && ((String) this.keys.get(this.keys.size() - 1)).equals("**"));
            }
            if (z) {
                return true;
            }
            if (i + 1 < this.keys.size() - 1) {
                return false;
            }
            return ((String) this.keys.get(i + 1)).equals(str);
        }
        if (!z) {
            if (!(i == this.keys.size() - 2) || !((String) this.keys.get(this.keys.size() - 1)).equals("**")) {
                return false;
            }
        }
        if (!str2.equals(str) && !str2.equals("*")) {
            return false;
        }
        return true;
    }

    /**
     * Depth step for the next level: 0 for "__container" or an unclosed "**", 2 when the key after
     * "**" matches str, otherwise 1.
     */
    public final int b(int i, String str) {
        if ("__container".equals(str)) {
            return 0;
        }
        if (((String) this.keys.get(i)).equals("**")) {
            return (i != this.keys.size() - 1 && ((String) this.keys.get(i + 1)).equals(str)) ? 2 : 0;
        }
        return 1;
    }

    /**
     * "__container" always matches; otherwise the key at depth i must equal str or be "*" or "**".
     */
    public final boolean c(int i, String str) {
        if ("__container".equals(str)) {
            return true;
        }
        return i < this.keys.size() && (((String) this.keys.get(i)).equals(str) || ((String) this.keys.get(i)).equals("**") || ((String) this.keys.get(i)).equals("*"));
    }

    /**
     * Keep descending for "__container", any depth before the last key, or a "**" at depth i.
     */
    public final boolean d(int i, String str) {
        return "__container".equals(str) || i < this.keys.size() - 1 || ((String) this.keys.get(i)).equals("**");
    }

    @Override
    public final String toString() {
        return "KeyPath{keys=" + this.keys + ",resolved=" + (this.resolvedElement != null) + '}';
    }
}
