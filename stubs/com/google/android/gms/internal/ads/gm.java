// Stand-in for an ads SDK internal task picked by an int.
package com.google.android.gms.internal.ads;

public final class gm implements Runnable {
    public gm(Object owner, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
