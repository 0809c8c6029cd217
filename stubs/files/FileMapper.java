// Stand-in for androidx.core's internal TypefaceCompatUtil.mmap.
package files;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class FileMapper {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
