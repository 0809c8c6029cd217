// Stand-in for a Play Billing internal log message (an event's details).
package com.google.android.gms.internal.play_billing;

public final class l1_2 {
    public Object g() {
        return new j1_2(this);
    }

    public static void n(l1_2 details, boolean flag) {
    }
}
