package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.gift.DownloadRegistry;
import app.gift.ImageLoadTask;
import app.storage.StoragePaths;

import gift.GiftItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads an item's icon from the icon folder, else downloads it there on a background thread and
 * calls the listener back on the main thread.
 */
public final class IconLoader {
    public final ThreadPoolExecutor executor;

    /**
     * threads is how many icons download at once; idle threads end after a second.
     */
    public IconLoader(int threads) {
        executor = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * The icon stored in folder, or null after starting its download; the listener (may be null)
     * then gets it under the item's package name.
     */
    public Bitmap load(String folder, GiftItem item, ImageLoadTask.Listener listener) {
        String path = StoragePaths.pathFor(folder, item.getPackageName());
        if (new File(path).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) return bitmap;
        }
        executor.execute(new ImageLoadTask(item.getPackageName(), item.getIconUrl(), path, listener));
        return null;
    }

    /**
     * Decodes the icon at path, downloading it from url first when the file is missing. Null when
     * neither works. Downloads of one path run one at a time.
     */
    public static Bitmap fetch(String url, String path) {
        Object lock;
        synchronized (DownloadRegistry.entries) {
            lock = DownloadRegistry.entries.get(path);
            if (lock == null) {
                lock = new Object();
                DownloadRegistry.entries.put(path, lock);
            }
        }
        synchronized (lock) {
            File file = new File(path);
            if (!file.exists()) {
                try {
                    download(url, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return BitmapFactory.decodeFile(path);
        }
    }

    static void download(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("icon " + url + ": HTTP " + connection.getResponseCode());
            }
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            // Written beside the file and renamed, so a half-written icon is never read.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            if (!part.renameTo(file)) {
                throw new IllegalStateException("icon " + url + ": cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }
}
