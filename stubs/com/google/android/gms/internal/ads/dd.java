// Stand-in for emoji2's MetadataRepo (merged into an ads SDK class): a typeface and its emoji
// metadata.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public final class dd {
    public final Typeface typeface;
    public final Object metadata;

    public dd(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
