package callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.gift.ImageLoadTask;

/**
 * Image listeners picked by kind. 20: shows the loaded icon in the ImageView target.
 */
public final class ImageCallback implements ImageLoadTask.Listener {
    public final int kind;
    public final Object target;

    public ImageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageLoaded(String key, Bitmap bitmap) {
        if (kind == 20) {
            ((ImageView) target).setImageBitmap(bitmap);
        }
    }
}
