package albedor.removewater.fixsound.speakerwatercleaner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import promo.ItemsLoadTask;
import promo.PromoFeedServer;

/**
 * The start: launches the real App and MainActivity as the host would, with the promo feed setting
 * pointed at the local stand-in server, and writes a picture of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    private PromoFeedServer server;

    @Before
    public void startServer() throws Exception {
        server = new PromoFeedServer(0);
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void writesMainScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(ItemsLoadTask.PREFS, 0)
                .edit().putString(ItemsLoadTask.KEY_FEED_URL, server.feedUrl()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
