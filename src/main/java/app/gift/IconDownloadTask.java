package app.gift;

import android.graphics.Bitmap;

import app.image.IconLoader;

/**
 * Background jobs picked by kind. 0: downloads a DownloadRequest's icon into its path (the loader
 * that asked is kept as owner) and hands it to the request's listener.
 */
public final class IconDownloadTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object owner;

    public IconDownloadTask(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            DownloadRequest request = (DownloadRequest) target;
            Bitmap bitmap = IconLoader.fetch(request.url, request.path);
            if (bitmap != null && request.listener != null) {
                request.listener.onImageLoaded(request.path, bitmap);
            }
        }
    }
}
