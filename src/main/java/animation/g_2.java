package animation;

import androidx.collection.LruCache;

public final class g_2 {
    /**
     * The single shared instance, created when the class loads.
     */
    public static final g_2 b = new g_2();
    public final LruCache a = new LruCache(20);
}
