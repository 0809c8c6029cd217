// Stand-in for a library-internal local broadcaster: its receivers (a WeakHashMap of receiver to
// filter).
package localbroadcast;

import java.util.WeakHashMap;

public class LocalBroadcaster {
    public final Object receivers = new WeakHashMap();
}
