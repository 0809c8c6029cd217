/*
 * Checks that registerReceiverCompat with no receiver returns the sticky broadcast matching the
 * filter, with its extras, and null when none matches.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    @Test
    public void stickyIntentIsReadWithoutAReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent("sticky.STATE").putExtra("level", 7));
        assertEquals(7, ApiCompat.registerReceiverCompat(app, new IntentFilter("sticky.STATE")).getIntExtra("level", 0));
        assertNull(ApiCompat.registerReceiverCompat(app, new IntentFilter("other.STATE")));
    }
}
