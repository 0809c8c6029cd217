// Stand-in for Firebase Sessions' store bound to a context.
package session;

import android.content.Context;

public final class ContextStore {
    public final Context context;
    public final StoreConfig config;

    public ContextStore(Context context, StoreConfig config) {
        this.context = context;
        this.config = config;
    }
}
