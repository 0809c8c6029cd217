// Stand-in for emoji2's metadata-loader callback (merged into a measurement SDK class): k on
// success, j on failure.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.dd;

public class H1_2 {
    public void k(dd metadata) {
    }

    public void j(Throwable throwable) {
    }
}
