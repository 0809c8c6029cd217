// Stand-in for a Play Billing internal completer: a completes it with a value.
package com.google.android.gms.internal.play_billing;

public class x1_2 {
    public Object value;

    public void a(Object value) {
        this.value = value;
    }
}
