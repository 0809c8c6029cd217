// Stand-in for a measurement SDK internal flag check.
package com.google.android.gms.internal.measurement;

public final class K3_2 {
    public static void a() {
    }
}
