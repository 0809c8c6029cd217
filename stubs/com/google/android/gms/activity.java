// Stand-in for a Play services hook that activities call first in onCreate; it has nothing to do here.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    public static void onCreate(Activity activity) {
    }
}
