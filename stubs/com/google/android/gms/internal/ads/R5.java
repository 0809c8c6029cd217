// Stand-in for an ads SDK internal notified of a broadcast.
package com.google.android.gms.internal.ads;

public class R5 {
    public void c(int reason) {
    }
}
