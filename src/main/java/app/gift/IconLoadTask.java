package app.gift;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.image.IconLoader;

/**
 * Loads an icon in the background from params[0] (its path), downloading it from params[1] (its
 * URL) when missing, and hands it to the callback under its path.
 */
public final class IconLoadTask extends AsyncTask<String, Void, Bitmap> {
    public ImageLoadTask.Listener callback;
    public String path;

    @Override
    protected final Bitmap doInBackground(String... params) {
        path = params[0];
        return IconLoader.fetch(params[1], params[0]);
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        if (bitmap != null && callback != null) {
            callback.onImageLoaded(path, bitmap);
        }
    }
}
