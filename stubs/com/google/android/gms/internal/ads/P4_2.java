// Stand-in for an ads SDK internal event picked by an int.
package com.google.android.gms.internal.ads;

public final class P4_2 {
    public final int kind;

    public P4_2(int kind) {
        this.kind = kind;
    }
}
