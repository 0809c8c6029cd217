// Stand-in for a Play Billing internal message builder (of f1_2): c() readies the copy in x, a()
// builds it.
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
    public Object x;

    public e1_2(Object x) {
        this.x = x;
    }

    public void c() {
    }

    public Object a() {
        return x;
    }
}
