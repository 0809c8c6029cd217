// Stand-in for a Play Billing internal log message (an event with its details).
package com.google.android.gms.internal.play_billing;

public final class W0_2 {
    public Object g() {
        return new V0_2(this);
    }

    public l1_2 o() {
        return new l1_2();
    }

    public static void r(W0_2 event, l1_2 details) {
    }
}
