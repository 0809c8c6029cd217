// Stand-in for a Play Billing internal log message (the base info of each entry).
package com.google.android.gms.internal.play_billing;

public final class f1_2 {
    public Object g() {
        return new e1_2(this);
    }

    public static void p(f1_2 info, int count) {
    }

    public static void r(f1_2 info, long value) {
    }
}
