// Stand-in for emoji2's font-request metadata loader: its lock, the waiting callback, the font
// fetch and the clean-up.
package support;

import android.content.Context;

import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public MetadataRepoLoaderCallback callback;
    public Context context;

    public FontInfo fetchFont() {
        throw new IllegalStateException("No font provider");
    }

    public void cleanUp() {
    }
}
