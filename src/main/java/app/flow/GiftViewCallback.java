package app.flow;

import android.graphics.Bitmap;

import app.gift.AppItemHolder;
import app.gift.AppViewHolder;
import app.gift.ImageLoadTask;

/**
 * Small jobs picked by kind, each on its target. 2: shows a loaded icon in an AppItemHolder. 3: the
 * grid adapter's click listener, target being the GiftListFragment that AppViewHolder acts for. 4:
 * shows a loaded icon in an AppViewHolder.
 */
public final class GiftViewCallback implements ImageLoadTask.Listener {
  public final int kind;
  public final Object target;

  public GiftViewCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onImageLoaded(String key, Bitmap bitmap) {
    switch (kind) {
      case 2:
        // Only the icon of the item the holder was last bound to, whose key its icon view holds
        // as its tag: a recycled holder drops a load started for an earlier item.
        if (key.equals(((AppItemHolder) target).iconView.getTag())) {
          ((AppItemHolder) target).iconView.setImageBitmap(bitmap);
        }
        break;
      case 4:
        if (key.equals(((AppViewHolder) target).iconView.getTag())) {
          ((AppViewHolder) target).iconView.setImageBitmap(bitmap);
        }
        break;
      default:
        break;
    }
  }
}
