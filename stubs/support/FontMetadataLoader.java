// Stand-in for emoji2's font-request metadata loader: its lock, the waiting callback, the font
// fetch and the clean-up.
package support;

import android.content.Context;

import com.google.android.gms.internal.measurement.H1_2;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public H1_2 callback;
    public Context context;

    public FontInfo fetchFont() {
        throw new IllegalStateException("No font provider");
    }

    public void cleanUp() {
    }
}
