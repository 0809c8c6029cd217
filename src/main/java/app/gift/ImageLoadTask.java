package app.gift;

import android.graphics.Bitmap;
import android.os.Looper;

import app.image.IconLoader;

/**
 * Loads one icon in the background (from its file, else downloaded into it), then hands itself to
 * an ImageLoadHandler on the main thread, which gives the bitmap to the listener.
 */
public final class ImageLoadTask implements Runnable {

    /**
     * Told on the main thread when an icon has loaded.
     */
    public interface Listener {
        void onImageLoaded(String key, Bitmap bitmap);
    }

    public final String url;
    public final String path;
    public String key;
    public Bitmap bitmap;
    public Listener listener;

    public ImageLoadTask(String key, String url, String path, Listener listener) {
        this.key = key;
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void run() {
        bitmap = IconLoader.fetch(url, path);
        if (bitmap != null && listener != null) {
            new ImageLoadHandler(Looper.getMainLooper(), 0).obtainMessage(0, this).sendToTarget();
        }
    }
}
