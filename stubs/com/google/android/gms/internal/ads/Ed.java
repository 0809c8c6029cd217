// Stand-in for an ads SDK internal that makes a handle for a callback.
package com.google.android.gms.internal.ads;

import callback.Handler;

import task.Handle;

public final class Ed {
    public static final Ed a = new Ed();

    public Handle a(Handler handler) {
        return new Handle(handler);
    }
}
