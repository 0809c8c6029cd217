// Stand-in for library-internal helpers merged into a Play Billing class: a starts a trace section,
// n reads emoji metadata from a buffer.
package com.google.android.gms.internal.play_billing;

import android.os.Trace;

import java.nio.MappedByteBuffer;

public final class n0_2 {
    public static void a(String section) {
        Trace.beginSection(section);
    }

    public static Object n(MappedByteBuffer buffer) {
        return buffer;
    }
}
