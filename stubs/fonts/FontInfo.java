// Stand-in for androidx.core's FontsContractCompat.FontInfo: the fetch result and the font's uri.
package fonts;

import android.net.Uri;

public class FontInfo {
    public int resultCode;
    public Uri uri;
}
