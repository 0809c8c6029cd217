// Stand-in for an ads SDK internal told of audio events.
package com.google.android.gms.internal.ads;

public class wp {
    public void b(P4_2 event) {
    }
}
