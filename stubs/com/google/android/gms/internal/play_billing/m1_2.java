// Stand-in for a Play Billing internal message builder (of n1_2): d sets the base info, c() readies
// the copy in x, a() builds it.
package com.google.android.gms.internal.play_billing;

public final class m1_2 {
    public Object x;

    public m1_2(Object x) {
        this.x = x;
    }

    public void d(f1_2 info) {
    }

    public void c() {
    }

    public Object a() {
        return x;
    }
}
