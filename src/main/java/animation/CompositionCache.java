/*
 * One shared cache that keeps the 20 most recently used entries.
 */
package animation;

import androidx.collection.LruCache;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    /**
     * Each entry counts as one, so adding a 21st evicts the least recently used.
     */
    public final LruCache cache = new LruCache(20);
}
