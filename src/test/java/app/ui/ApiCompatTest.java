package app.ui;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import albedor.removewater.fixsound.speakerwatercleaner.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    @Test
    public void appStartCreatesQuietChannelAndStickyIntentIsRead() {
        Application app = RuntimeEnvironment.getApplication();
        String id = app.getString(R.string.notificationChannel_default_id);
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                app.getSystemService(NotificationManager.class).getNotificationChannel(id).getImportance());

        app.sendStickyBroadcast(new Intent("sticky.STATE").putExtra("level", 7));
        assertEquals(7, ApiCompat.registerReceiverCompat(app, new IntentFilter("sticky.STATE")).getIntExtra("level", 0));
        assertNull(ApiCompat.registerReceiverCompat(app, new IntentFilter("other.STATE")));
    }
}
