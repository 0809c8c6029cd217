// Stand-in for an ads SDK internal that reads a broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class WE {
    public static Object c(Context context, Intent intent, Km km, By by) {
        return intent;
    }
}
