/*
 * Hands the shared item list to an ItemsCallback on the main thread, then starts icon work for
 * each item. doInBackground only reads BannerHelper.items. onPostExecute gives a non-null list to
 * the callback if the weak reference still holds it, or otherwise stores the list with
 * BannerHelper.setItems. It then starts one IconDownloadTask thread per item, writing to a path
 * built from query and the package name.
 */
package app.gift;

import android.os.AsyncTask;

import app.banner.BannerHelper;
import app.banner.ItemsCallback;
import app.image.IconLoader;
import app.storage.StoragePaths;

import gift.GiftItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LoadItemsTask extends AsyncTask {
  public final String query;
  public final IconLoader cache;
  /**
   * A weak reference, so a pending task does not keep its fragment reachable.
   */
  public final WeakReference callback;

  public LoadItemsTask(String query, ItemsCallback itemsCallback) {
    this.query = query;
    this.cache = new IconLoader(1);
    this.callback = new WeakReference(itemsCallback);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    try {
      return BannerHelper.items;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    ArrayList items = (ArrayList) result;
    // A null result skips delivery, caching and every download.
    if (items != null) {
      ItemsCallback itemsCallback = (ItemsCallback) callback.get();
      if (itemsCallback != null) {
        itemsCallback.onItemsLoaded(items);
      } else {
        BannerHelper.setItems(items);
      }
      int size = items.size();
      for (int i = 0; i < size; i++) {
        GiftItem item = (GiftItem) items.get(i);
        cache.load(query, item, null);
        DownloadRequest request = new DownloadRequest();
        request.url = item.getIconUrl();
        request.path = StoragePaths.pathFor(query, item.getPackageName());
        request.listener = null;
        // A new thread is started per item, so a list of 12 items starts 12 threads.
        new Thread(new IconDownloadTask(request, 0, cache)).start();
      }
    }
  }
}
