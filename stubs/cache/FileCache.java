// Stand-in for lottie's NetworkCache, whose file methods are not public: writes a fetched animation
// to a temp file in the app's cache folder and names the cache files by URL.
package cache;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCache {
    public final Context context;

    public FileCache(Context context) {
        this.context = context;
    }

    public File cacheDir() {
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        dir.mkdirs();
        return dir;
    }

    public static String fileNameFor(String url, FileExtension format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.tempExtension() : format.extension);
    }

    public File writeTempFile(String url, InputStream stream, FileExtension format) throws IOException {
        File file = new File(cacheDir(), fileNameFor(url, format, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
