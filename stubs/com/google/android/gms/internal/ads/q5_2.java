// Stand-in for an ads SDK internal notified of a broadcast.
package com.google.android.gms.internal.ads;

public class q5_2 {
    public void c() {
    }
}
