// Stand-in for an ads SDK internal receiver state.
package com.google.android.gms.internal.ads;

public class Fn {
    public Object E;
    public Object D;

    public void i(Object value) {
    }
}
