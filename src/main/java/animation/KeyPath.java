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
    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    // Whether the key at this depth completes the whole path; "**" spans any number of levels.
    public final boolean fullyResolvesTo(int depth, String key) {
        // A depth past the last key never matches.
        if (depth >= this.keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == this.keys.size() - 1;
        String currentKey = (String) this.keys.get(depth);
        if (currentKey.equals("**")) {
            // Example: keys ["a","**","c"], depth=1, key "c": the next key matches and depth is size-2, so
            // the path is complete.
            if (!isLastDepth && ((String) this.keys.get(depth + 1)).equals(key)) {
                return depth == this.keys.size() - 2 || (depth == this.keys.size() - 3 && ((String) this.keys.get(this.keys.size() - 1)).equals("**"));
            }
            if (isLastDepth) {
                return true;
            }
            if (depth + 1 < this.keys.size() - 1) {
                return false;
            }
            return ((String) this.keys.get(depth + 1)).equals(key);
        }
        if (!isLastDepth) {
            if (!(depth == this.keys.size() - 2) || !((String) this.keys.get(this.keys.size() - 1)).equals("**")) {
                return false;
            }
        }
        if (!currentKey.equals(key) && !currentKey.equals("*")) {
            return false;
        }
        return true;
    }

    /**
     * Depth step for the next level: 0 for "__container" or an unclosed "**", 2 when the key after
     * "**" matches key, otherwise 1.
     */
    public final int incrementDepthBy(int depth, String key) {
        if ("__container".equals(key)) {
            return 0;
        }
        if (((String) this.keys.get(depth)).equals("**")) {
            return (depth != this.keys.size() - 1 && ((String) this.keys.get(depth + 1)).equals(key)) ? 2 : 0;
        }
        return 1;
    }

    /**
     * "__container" always matches; otherwise the key at the depth must equal key or be "*" or "**".
     */
    public final boolean matches(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        return depth < this.keys.size() && (((String) this.keys.get(depth)).equals(key) || ((String) this.keys.get(depth)).equals("**") || ((String) this.keys.get(depth)).equals("*"));
    }

    /**
     * Keep descending for "__container", any depth before the last key, or a "**" at the depth.
     */
    public final boolean propagateToChildren(int depth, String key) {
        return "__container".equals(key) || depth < this.keys.size() - 1 || ((String) this.keys.get(depth)).equals("**");
    }

    @Override
    public final String toString() {
        return "KeyPath{keys=" + this.keys + ",resolved=" + (this.resolvedElement != null) + '}';
    }
}
