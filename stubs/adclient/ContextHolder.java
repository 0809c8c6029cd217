// Stand-in for a Google Mobile Ads SDK helper that keeps the context it was created with.
package adclient;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
