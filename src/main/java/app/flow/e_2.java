package app.flow;

import android.graphics.Bitmap;

import app.gift.AppItemHolder;
import app.gift.AppViewHolder;
import app.gift.ImageLoadTask;

/**
 * Small jobs picked by kind, each on its x. 2: shows a loaded icon in an AppItemHolder. 3: the grid
 * adapter's click listener, x being the GiftListFragment that AppViewHolder acts for. 4: shows a
 * loaded icon in an AppViewHolder.
 */
public final class e_2 implements ImageLoadTask.Listener {
  public final int kind;
  public final Object x;

  public e_2(int kind, Object x) {
    this.kind = kind;
    this.x = x;
  }

  @Override
  public final void onImageLoaded(String key, Bitmap bitmap) {
    switch (kind) {
      case 2:
        // Only the icon of the item the holder was last bound to, whose key its icon view holds
        // as its tag: a recycled holder drops a load started for an earlier item.
        if (key.equals(((AppItemHolder) x).iconView.getTag())) {
          ((AppItemHolder) x).iconView.setImageBitmap(bitmap);
        }
        break;
      case 4:
        if (key.equals(((AppViewHolder) x).iconView.getTag())) {
          ((AppViewHolder) x).iconView.setImageBitmap(bitmap);
        }
        break;
      default:
        break;
    }
  }
}
