// Stand-in for a Play Billing internal log message (one log entry).
package com.google.android.gms.internal.play_billing;

public final class n1_2 {
    public static m1_2 t() {
        return new m1_2(new n1_2());
    }

    public static void n(n1_2 entry, W0_2 event) {
    }

    public static void o(n1_2 entry, Y0_2 result) {
    }

    public static void p(n1_2 entry, b1_2 action) {
    }

    public static void r(n1_2 entry, q1_2 state) {
    }

    public static void s(n1_2 entry, r1_2 value) {
    }
}
