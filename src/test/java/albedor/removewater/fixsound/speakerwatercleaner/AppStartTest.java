/*
 * Checks App start-up. It verifies that the default notification channel is created at low
 * importance with its id as its name. It verifies that a stored legacy IS_ADS_REMOVED flag is
 * moved into LocalConfig and then deleted. It also verifies that LocalConfig writes its values
 * through to its own local_config preferences.
 */
package albedor.removewater.fixsound.speakerwatercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p.d.q.data.LocalConfig;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric has already run App.onCreate before this field is read, so the onCreate calls
     * below repeat the start-up steps.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startCreatesTheLowImportanceChannel() {
        String id = app.getString(R.string.notificationChannel_default_id);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(id);
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals(id, channel.getName());
    }

    @Test
    public void legacyAdsRemovedFlagMovesIntoLocalConfigOnlyWhenStored() {
        SharedPreferences prefs = AppPreferences.getInstance(app).preferences;
        // With no legacy flag stored, start-up leaves purchased false.
        app.onCreate();
        assertFalse(LocalConfig.INSTANCE.isPurchased());

        prefs.edit().putBoolean("IS_ADS_REMOVED", true).commit();
        // With the flag stored, start-up copies it into LocalConfig and removes it, so a later
        // start has nothing left to copy.
        app.onCreate();
        assertTrue(LocalConfig.INSTANCE.isPurchased());
        assertFalse(prefs.contains("IS_ADS_REMOVED"));
    }

    @Test
    public void localConfigKeepsItsValuesInItsPreferences() {
        LocalConfig.INSTANCE.setPurchased(true);
        // The index is stored in the file under GIFT_ICON_INDEX, while entries lists it as
        // bannerIndex; the assertions below check both names.
        LocalConfig.INSTANCE.setBannerIndex(7);

        SharedPreferences stored = app.getSharedPreferences("local_config", 0);
        assertTrue(stored.getBoolean("isPurchased", false));
        assertEquals(7, stored.getInt("GIFT_ICON_INDEX", 0));
        assertEquals(7, LocalConfig.INSTANCE.getBannerIndex());
        // isAdsDisabled follows the purchased flag set above.
        assertTrue(LocalConfig.INSTANCE.isAdsDisabled());
        assertEquals(new HashSet<>(Arrays.asList("isPurchased", "bannerIndex")), LocalConfig.INSTANCE.entries.keySet());
    }
}
