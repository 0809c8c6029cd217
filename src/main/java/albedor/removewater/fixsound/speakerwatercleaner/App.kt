/*
 * Sets up process-wide state at startup. onCreate first runs initialize, which records the
 * instance, publishes the application context and runs AppInitializer before reading RemoteConfig.
 * Only when that config is enabled does it create the shared AdManager and register one
 * ActivityTracker for both activity and process lifecycle events. onCreate then plants the logger,
 * creates the default notification channel on Android O and later if it is absent, and moves a
 * legacy ads-removed flag into LocalConfig.
 */
package albedor.removewater.fixsound.speakerwatercleaner

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import ads.AdManager
import p.d.q.data.LocalConfig
import p.d.q.data.RemoteConfig
import appcontext.ContextHolder
import prefs.AppPreferences
import startup.AppInitializer
import timber.log.Timber
import tracking.ActivityTracker
import app.ui.ApiCompat
import app.ui.AppLogger

class App : Application() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: App? = null
            private set

        /**
         * Assigned only in initialize when RemoteConfig is enabled; reading it otherwise throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adManager: AdManager

        var initialized = false
    }

    var activity: Activity? = null

    fun initialize() {
        instance = this
        // super.onCreate runs here rather than in onCreate, so onCreate must not call it again.
        super.onCreate()
        ContextHolder.context = applicationContext.applicationContext

        AppInitializer.setup(this)

        // Compared with true so that a null isEnabled counts as disabled.
        if (RemoteConfig.config().isEnabled == true) {
            adManager = AdManager()

            val activityTracker = ActivityTracker(this)
            registerActivityLifecycleCallbacks(activityTracker)
            ProcessLifecycleOwner.get().lifecycle.addObserver(activityTracker)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load during startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        initialize()

        Timber.plant(AppLogger())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(this.getString(R.string.notificationChannel_default_id)) == null
        ) {
            createNotificationChannel(this.getString(R.string.notificationChannel_default_id))
        }
        val prefs = AppPreferences.getInstance(this).preferences

        // Migrate the legacy ads-removed flag into LocalConfig
        try {
            // This return ends onCreate, which works only because the migration is the last step;
            // once the key is removed, later launches stop here.
            if (!prefs.contains("IS_ADS_REMOVED")) return

            // Read old value
            val oldValue: Boolean = prefs.getBoolean("IS_ADS_REMOVED", false)

            // Write old value to LocalConfig.isPurchased
            LocalConfig.isPurchased = oldValue

            // Delete old key
            prefs.edit()
                .remove("IS_ADS_REMOVED")
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createNotificationChannel(channelId: String) {
        val notificationChannel = ApiCompat.createChannel(channelId, channelId)
        val systemService = getSystemService(NOTIFICATION_SERVICE)
        if (systemService != null) {
            (systemService as NotificationManager).createNotificationChannel(notificationChannel)
        }
    }
}
