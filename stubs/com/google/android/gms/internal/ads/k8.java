// Stand-in for the Google Mobile Ads SDK's client-side switches for where init runs; s() is the
// value. Both are on, so the K7.hb flag decides.
package com.google.android.gms.internal.ads;

public final class k8 {
    public static final k8 a = new k8(Boolean.TRUE);
    public static final k8 b = new k8(Boolean.TRUE);

    private final Object value;

    public k8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
