package promo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.banner.ItemsCallback;

import gift.GiftItem;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import albedor.removewater.fixsound.speakerwatercleaner.R;

/**
 * Runs on its own thread. Kind 13 loads the promo feed and hands its items to the callback on the
 * main thread; a feed that can't be loaded hands nothing.
 *
 * The feed is a JSON array of objects with the fields packageName, name, title, description,
 * iconUrl and link. Its address is the "feed_url" setting in the "promo" preferences, else
 * R.string.promo_feed_url.
 */
public final class ItemsLoadTask implements Runnable {
    public static final String PREFS = "promo";
    public static final String KEY_FEED_URL = "feed_url";

    public final Context context;
    public final int kind;
    public final ItemsCallback callback;

    public ItemsLoadTask(Context context, int kind, ItemsCallback callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (kind != 13) return;
        try {
            String feedUrl = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getString(KEY_FEED_URL, context.getString(R.string.promo_feed_url));
            JSONArray feed = new JSONArray(read(feedUrl));
            final ArrayList<GiftItem> items = new ArrayList<>();
            for (int i = 0; i < feed.length(); i++) {
                JSONObject o = feed.getJSONObject(i);
                items.add(new GiftItem(o.optString("packageName"), o.optString("name"),
                        o.optString("title"), o.optString("description"),
                        o.optString("iconUrl"), o.optString("link")));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onItemsLoaded(items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String read(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("promo feed: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
