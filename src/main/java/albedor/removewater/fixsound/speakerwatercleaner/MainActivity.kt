/*
 * MainActivity runs the speaker-cleaning screen and ties together consent, banner and interstitial
 * ads, a background promo load, billing, a rate dialog, the navigation drawer and a bound sound
 * player service, all set up in onCreate. The three checkboxes gate the start button: each change
 * runs onCheckedChanged, then updateStartButton, which reads isReadyToRun. updateControlsState
 * locks the options and keeps the screen on while the progress button is not idle. Promo items in
 * BannerHelper's static fields drive the drawer banner rotation in onResume and the menu
 * visibility, and onItemsLoaded and updateRemoveAdsMenu re-sync these after a load or a purchase.
 * onStart and onStop register and unregister a local receiver, and onDestroy releases the ads,
 * billing, service binding, player and timer, and writes back the banner index.
 */
package albedor.removewater.fixsound.speakerwatercleaner

import adcallbacks.BannerAdListener
import analytics.EventLogger
import p.d.q.data.LocalConfig
import p.d.q.data.RemoteConfig
import app.banner.BannerHelper
import app.core.PackageLinks
import app.banner.ItemsCallback
import app.banner.ScaleEndListener
import app.flow.BillingManager
import app.flow.BillingCallbacks
import callbacks.BannerViewCallback
import appcontext.ContextHolder
import consent.ConsentManager
import app.ui.binding.DrawerLayoutBinding
import permission.NotificationPermissionUtil
import prefs.AppPreferences
import gift.GiftItem
import promo.ItemsLoadTask
import rating.RateDialog
import rating.RateDialogBuilder
import reporting.ErrorReporter
import sdk.SdkHolder
import setup.SdkInitializer
import status.StatusHelper
import app.ui.ActivityHolder
import app.ui.ComponentFactory
import app.ui.DispatchingReceiver
import app.ui.MainActivityListener
import app.ui.ProgressCountdownTimer
import app.ui.ShowDialogCoroutine
import app.ui.SessionConfigMapper
import app.ui.SoundCompletionListener
import services.SoundPlayerConnection
import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.InterstitialCallback

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.CompoundButton

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.gms.activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.launch

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements OnCheckedChangeListener for the three option checkboxes and ItemsCallback to receive
 * the promo items from the ItemsLoadTask thread started in onCreate.
 */
class MainActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener, ItemsCallback {

    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Holds the player made by the latest playTestSound call; onDestroy releases it, and every use
     * is null-safe.
     */
    var mediaPlayer: MediaPlayer? = null
    var statusHelper: StatusHelper? = null
    lateinit var notificationPermissionUtil: NotificationPermissionUtil

    /**
     * Banner view that the lifecycle methods pause, resume and destroy; refreshAdBanner reloads it
     * only when it exists and is not already loading.
     */
    var adController: AdView? = null
    /**
     * Set in onCreate from R.id.ad_view before loadBannerAd runs, because that method and
     * refreshAdBanner both read it.
     */
    lateinit var adLayout: ViewGroup
    val bindingInflater: (LayoutInflater) -> DrawerLayoutBinding = DrawerLayoutBinding::inflate
    /**
     * Makes loadBannerAd build its AdView once per activity instance: the flag is set before any
     * ad is built, so a later call returns at once even if that first attempt built nothing.
     */
    val adRequested = AtomicBoolean(false)
    var isInitialized: Boolean = false
    /**
     * 80 seconds, i.e. 80000 ms, passed to countdownTimer.
     */
    @JvmField
    val timeoutMillis: Int = TimeUnit.SECONDS.toMillis(80).toInt()
    var adIndex = -1
    lateinit var binding: DrawerLayoutBinding
    /**
     * Built together with the activity object, with the 80000 ms timeout converted to Long; in
     * this class only onDestroy touches it, to cancel it.
     */
    val countdownTimer: ProgressCountdownTimer = ProgressCountdownTimer(this, timeoutMillis.toLong())
    /**
     * Created as the last step of onCreate; purchaseRemoveAds and releaseResources both
     * dereference it.
     */
    lateinit var bp: BillingManager
    /**
     * Bound to SoundPlayerService in onCreate with BIND_AUTO_CREATE and unbound in onDestroy.
     */
    lateinit var soundPlayer: SoundPlayerConnection
    /**
     * Registered through LocalBroadcastManager in onStart and unregistered in onStop, so it only
     * receives the UOE action while the activity is started.
     */
    val uoeReceiver = DispatchingReceiver(0, this)

    /**
     * Override of Activity.onCreate method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity.onCreate(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must exist before setContentView and before any code below reads binding
        // views.
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        // adLayout is assigned here, before loadBannerAd at the end of this block reads it.
        adLayout = findViewById<ViewGroup>(R.id.ad_view)!!

        // —— windowInsets ——
        ViewGroupCompat.installCompatInsetsDispatch(binding.root)
        // false asks for light status bar icons, which suit a dark bar behind them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        // Only the first activity to run fills the shared context holder; later instances keep
        // that value.
        if (ContextHolder.context == null) {
            ContextHolder.context = applicationContext.applicationContext
        }
        // The SDK is initialised only when no shared instance exists yet, so recreating the
        // activity does not initialise it again.
        if (SdkHolder.instance == null) {
            SdkInitializer.init(this)
        }
        ConsentManager.getInstance(this).gatherConsent(this, MainActivityListener(this))

        // Ad setup depends on BannerHelper's enabled check; loadBannerAd repeats the same check
        // itself.
        if (BannerHelper.isAdEnabled(this)) {
            BannerHelper.initAds(this)
        }
        loadBannerAd()
        setSupportActionBar(binding.toolbar)

        // Only when the Play Store package is installed does this set up the icon cache folder
        // under filesDir/icon/ and restore the banner rotation index that onDestroy saves into
        // LocalConfig.
        if (PackageLinks.isInstalled(
                this,
                "com.android.vending"
            )
        ) {
            BannerHelper.cacheKey = filesDir.toString() + "/icon/"
            val folderDir = File(BannerHelper.cacheKey)
            if (!folderDir.exists()) {
                // mkdirs also creates missing parent folders; its Boolean result is ignored.
                folderDir.mkdirs()
            }
            BannerHelper.index = LocalConfig.bannerIndex
        }
        val app: Context = application
        val appContext = app.applicationContext
        // Promo items load on a separate thread only if the Play Store is present and ads are not
        // disabled; the results come back through onItemsLoaded on this activity.
        if ((if (appContext != null) PackageLinks.isInstalled(appContext, "com.android.vending") else false)
            && !LocalConfig.isAdsDisabled()
        ) {
            try {
                Thread(ItemsLoadTask(app, 13, this)).start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Get the AudioManager service
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // 程序入口，运行次数加1
        val preferences = AppPreferences.getInstance(this).preferences
        // The stored run count plus one, with 0 as the default: the first launch stores 1 and the
        // fourth stores 4.
        val runCount = preferences.getInt("APP_RUN_COUNT", 0) + 1
        val editor = preferences.edit()
        editor.putInt("APP_RUN_COUNT", runCount).apply()
        editor.apply()

        // Set the title of the ActionBar
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setTitle(getString(R.string.activity_title_main))
        }
        // Passing false gives the rate dialog a session value of 5; whether it actually appears on
        // this launch is decided inside RateDialog.
        showDialog(false)

        actionBarDrawerToggle = ActionBarDrawerToggle(
            this, // The context
            binding.drawerLayout, // The DrawerLayout
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Attach the ActionBarDrawerToggle to the DrawerLayout
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // The drawer's remove-ads item stays visible only until a remove-ads purchase is recorded.
        val removeMenu = binding.navigationView.menu.findItem(R.id.menu_remove_ads)
        removeMenu.setVisible(!AppPreferences.getInstance(applicationContext).isRemoveAdsPurchased())
        val removeTestMenu = binding.navigationView.menu.findItem(R.id.menu_remove_ads_test)
        val items = BannerHelper.items
        // At this point BannerHelper.items may still be null because the load thread has only just
        // started; onItemsLoaded re-applies this rule once the items arrive.
        removeTestMenu.setVisible(
            items != null && !items.isEmpty() && !AppPreferences.getInstance(applicationContext).isRemoveAdsPurchased()
        )
        // The grid lists the same promo items, so its item shows and hides with the test item.
        binding.navigationView.menu.run { findItem(R.id.menu_more_apps_grid).isVisible = findItem(R.id.menu_remove_ads_test).isVisible }
        binding.navigationView.setNavigationItemSelectedListener(MainActivityListener(this))
        // Called after the listener is attached so the toolbar's drawer icon matches the drawer's
        // current open or closed state.
        actionBarDrawerToggle.syncState() // Required to sync the toggle state
        loadInterstitialAd()
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, MainActivityListener(this))

        this.statusHelper = StatusHelper(this)
        binding.checkBoxFirst.setOnCheckedChangeListener(this)
        binding.checkBoxSecond.setOnCheckedChangeListener(this)
        binding.checkBoxThird.setOnCheckedChangeListener(this)

        // Chip changes go to MainActivityListener; if no chip is checked, R.id.opus becomes the
        // default.
        binding.chipGroup.setOnCheckedChangeListener(MainActivityListener(this))
        if (binding.chipGroup.checkedChipId == View.NO_ID) {
            binding.chipGroup.check(R.id.opus)
        }

        soundPlayer = SoundPlayerConnection()
        bindService(Intent(this, SoundPlayerService::class.java), soundPlayer, Context.BIND_AUTO_CREATE)
        // Clicks on the start progress button are handled by ActivityHolder.
        binding.downloadProgress.addOnClickListener(ActivityHolder(this))
        // Sets the start button's first state: it stays disabled until all three checkboxes are
        // ticked.
        updateStartButton()
        updateControlsState()
        notificationPermissionUtil = NotificationPermissionUtil(
            this,
            ComponentFactory(),
            SessionConfigMapper(0),
        )

        // Permission is requested only when it has not been granted yet.
        if (!notificationPermissionUtil.isPermissionGranted()) {
            notificationPermissionUtil.requestPermission()
        }
        // Hides the banner area at once if remove-ads was already bought.
        refreshAdBanner()
        if (!BillingManager.isIabServiceAvailable(this)) {
            EventLogger.getInstance(this).log("IBillingHandler", "isIabServiceNotAvailable")
        }
        // Created last, so purchaseRemoveAds and releaseResources depend on onCreate having got
        // this far.
        bp = BillingManager(this, BillingCallbacks(5, this))
    }

    /**
     * Override of Activity.onCreateOptionsMenu method.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Applies the same purchase rule as the drawer item; each invalidateOptionsMenu call runs
        // this method again.
        menuInflater.inflate(R.menu.menu_main, menu)
        menu?.findItem(R.id.menu_remove_ads)?.let {
            it.isVisible = !AppPreferences.getInstance(applicationContext).isRemoveAdsPurchased()
        }
        return true
    }

    /**
     * Enable the controls only while the start button is idle
     */
    fun updateControlsState() {
        // enable is true only in STATE_IDLE; in any other state the checkboxes, every radioGroup
        // child and every chip are disabled, and the screen is kept on until a later call sees the
        // idle state again.
        val state = binding.downloadProgress.currState
        val enable = state == DownloadButtonProgress.STATE_IDLE
        binding.checkBoxFirst.setEnabled(enable)
        binding.checkBoxThird.setEnabled(enable)
        binding.checkBoxSecond.setEnabled(enable)

        val sampleRates = binding.radioGroup
        for (i in 0 until sampleRates.childCount) {
            val rateButton = sampleRates.getChildAt(i)
            rateButton.setEnabled(enable)
        }

        val audioModels = binding.chipGroup
        for (i in 0 until audioModels.childCount) {
            val rateButton = audioModels.getChildAt(i)
            rateButton.setEnabled(enable)
        }
        val window = window
        if (!enable) {
            // 正在操作，保持屏幕常亮
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            // 操作完成，允许屏幕熄灭（默认行为）
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Set start button enabled if user has setup the data, otherwise disabled it
     */
    fun updateStartButton() {
        // All three checkboxes checked gives the primary colour and an enabled button; otherwise
        // the button is disabled and its idle colour turns grey.
        if (isReadyToRun) {
            binding.downloadProgress.setEnabled(true)
            binding.downloadProgress.setIdleBgColor(resources.getColor(R.color.colorPrimary))
        } else {
            binding.downloadProgress.setEnabled(false)
            binding.downloadProgress.setIdleBgColor(Color.parseColor("#bdbdbd"))
        }
    }

    /**
     * Refresh the start button when an option changes
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateStartButton()
    }

    val selectedModel: Int
        get() {
            // R.id.model_3 gives 3, and any other choice, including no checked button, gives 2.
            return if (binding.radioGroup.checkedRadioButtonId == R.id.model_3) 3 else 2
        }

    val isReadyToRun: Boolean
        get() {
            return binding.checkBoxFirst.isChecked && binding.checkBoxSecond.isChecked
                    && binding.checkBoxThird.isChecked
        }

    fun launchPurchase() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            ShowDialogCoroutine(this@MainActivity).run(this)
        }
    }

    companion object {
        @JvmStatic
        fun purchaseRemoveAds(activity: MainActivity) {
            // If the product is not owned yet, the purchase flow starts and the UI is left as it
            // is; if it is already owned, only the remove-ads menus and banner are refreshed.
            if (!activity.bp.isPurchased("speaker.cleaner.remove.ads")) {
                activity.bp.purchase(activity, "speaker.cleaner.remove.ads")
                return
            }
            // refresh UI button remove ads
            activity.updateRemoveAdsMenu()
        }
    }

    /**
     * Override of Activity.onResume method.
     */
    override fun onResume() {
        // resumeAdView is the only place where super.onResume is called on this path, so it must
        // stay first, ahead of the early returns below.
        resumeAdView()

        val layout = binding.drawerContent.container
        val icon = binding.drawerContent.icon
        val title = binding.drawerContent.title
        val desc = binding.drawerContent.description
        // With ads disabled, the drawer promo block is hidden and no rotation happens.
        if (LocalConfig.isAdsDisabled()) {
            layout.setVisibility(View.GONE)
            return
        }
        // Post-increment: counts 0, 2, 4… rotate, so the icon changes on the 1st, 3rd and 5th
        // resume and stays put on the 2nd and 4th; onDestroy resets the count to 0.
        if (BannerHelper.shownCount++ % 2 == 0) { // 广告 icon切换
            val loadedItems = BannerHelper.items
            // An empty list hides the block, but a null list falls through and binds a null item.
            if (loadedItems != null && loadedItems.isEmpty()) {
                layout.setVisibility(View.GONE)
                return
            }
            val items = BannerHelper.items
            // The index is post-incremented and wrapped by size: a stored index of 7 with 3 items
            // picks item 1, while a negative index such as -1 gives -1 % 3 = -1, which fails the
            // range check and leaves item null.
            val position = BannerHelper.index++
            var item: GiftItem? = null
            if (items != null) {
                val index = position % items.size
                if (index >= 0 && index < items.size) {
                    item = items[index]
                }
            }

            // binding section
            BannerHelper.bindBanner(this, item, layout, icon, title, desc)

            // animation
            val grow = ScaleAnimation(
                1.0F,
                1.8F,
                1.0F,
                1.8F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )
            // The 200 ms grow expands the icon by 1.8 around its centre, and fillAfter keeps the
            // enlarged scale until shrink runs.
            grow.setDuration(200)
            grow.setFillAfter(true)
            val shrink = ScaleAnimation(
                1.8F,
                1.0F,
                1.8F,
                1.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )
            shrink.setDuration(200)
            shrink.setFillAfter(true)
            // The first animation grows the icon to 1.8× around its centre in 200 ms. shrink is
            // handed to the listener and scales from 1.8× back to 1×, and fillAfter keeps each end
            // scale.
            grow.setAnimationListener(ScaleEndListener(icon, shrink))
            icon.startAnimation(grow)
        }
    }

    fun resumeAdView() {
        // Resumes the Activity first and then the banner; adController is skipped when it is null.
        super.onResume()
        adController?.resume()
    }

    /**
     * Play a test sound with control parameter
     */
    fun playTestSound() {
        // Initialize the media player with the test sound
        mediaPlayer = MediaPlayer().apply {
            // Plays the raw test_sound resource of this package through an android.resource URI.
            setDataSource(
                this@MainActivity,
                Uri.parse("android.resource://${packageName}/raw/test_sound")
            )

            // In earpiece mode the voice-call stream routes the sound to the earpiece; otherwise
            // it plays on the music stream.
            val audioStream = if (AppPreferences.getInstance(this@MainActivity).isEarpieceMode) {
                AudioManager.STREAM_VOICE_CALL
            } else {
                AudioManager.STREAM_MUSIC
            }

            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(audioStream)
                    .build()
            )

            // prepare runs synchronously and throws if the source cannot be prepared; nothing here
            // catches that exception.
            prepare()
            start()
        }

        // Show a progress dialog while the sound is playing
        val dialogEject = ProgressDialog(this)
        dialogEject.setMessage(getString(R.string.dialog_play_sound_label))
        dialogEject.show()

        // SoundCompletionListener receives the dialog so it can act on it when playback finishes.
        mediaPlayer?.setOnCompletionListener(SoundCompletionListener(this, dialogEject))
    }

    /**
     * The label of the run's model that the test sound events carry.
     */
    fun getCurrentTestType(): Int = selectedModel

    /**
     * Goes on when no full-screen ad is shown, or after one is dismissed: the next one is loaded.
     */
    fun proceedWithoutAd() {
        loadInterstitialAd()
    }

    /**
     * Builds a rate dialog with a 5.0 threshold and copies the builder's session and threshold
     * onto it.
     */
    fun showDialog(immediately: Boolean) {
        val builder = RateDialogBuilder(this)
        builder.threshold = 5.0F
        builder.title = getString(R.string.rate_dialog_title)
        builder.description = getString(R.string.rate_dialog_text)
        builder.listener = MainActivityListener(this)
        // When immediately is true, session keeps the builder's default value instead of 5.
        if (!immediately) {
            builder.session = 5
        }
        val dialog = RateDialog(this, 0)
        dialog.activity = this
        dialog.builder = builder
        dialog.session = builder.session
        dialog.threshold = builder.threshold
        dialog.show()
    }

    /**
     * Override of Activity.onOptionsItemSelected method.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The remove-ads item logs two events before the purchase coroutine starts and consumes
        // the click; every other item goes to the superclass.
        return when (item.itemId) {
            R.id.menu_remove_ads -> {
                EventLogger.getInstance(this@MainActivity)
                    .log("Purchase", "start")
                EventLogger.getInstance(this@MainActivity)
                    .log("MainActivity", "remove_ads_1")
                launchPurchase()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Override for Activity.onStop method.
     */
    override fun onStop() {
        // Mirrors the registration in onStart, so the receiver is never left registered after the
        // activity stops.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uoeReceiver)
        super.onStop()
    }

    /**
     * Override of Activity.onPause method.
     */
    override fun onPause() {
        adController?.pause()
        super.onPause()
    }

    /**
     * Override for Activity.onStart method.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(uoeReceiver, IntentFilter("sc.intent.action.UOE"))
    }

    /**
     * Program exit, save preference information
     * Override of Activity.onDestroy method.
     */
    override fun onDestroy() {
        // releaseResources also calls super.onDestroy, so this call must stay here and run only
        // once.
        releaseResources()
        unbindService(soundPlayer)
        mediaPlayer?.release()
        // Cancel the timer task
        countdownTimer.cancel()

        InterstitialAdManager.getInstance().callback = null
        // Saves the rotation position so that the next launch can continue from it.
        LocalConfig.bannerIndex = BannerHelper.index
        // Clears BannerHelper's static state so the next activity instance starts with no items
        // and a rotation count of 0.
        BannerHelper.items = null
        BannerHelper.shownCount = 0
        BannerAdManager.getInstance()
        BannerAdManager.instance =
            null
    }

    fun loadBannerAd() {
        // Returns when a banner was already requested for this instance or when ads are turned off
        // in BannerHelper.
        if (adRequested.get() || !BannerHelper.isAdEnabled(this)) return
        adRequested.set(true)
        val targetView = adLayout
        val configurator = BannerViewCallback(4, this)
        BannerAdManager.getInstance()

        // Exclusion check
        if (!LocalConfig.isPremium() && !LocalConfig.isAdsDisabled()) {
            val applicationContext = this.applicationContext

            // Calculate screen width for adaptive banner
            val displayMetrics = resources.displayMetrics
            // Screen width in dp, truncated: 1080 px at a density of 2.625 gives 411.4, which
            // becomes 411.
            val width = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            // Create adaptive banner size
            val currentAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width)

            // Check remote configuration and ad enablement
            if (RemoteConfig.config().isAdEnabled() && BannerHelper.isAdEnabled(applicationContext)) {
                // Create AdView with calculated parameters
                val adView = AdView(applicationContext)
                adView.setAdSize(currentAdSize)
                val adUnitId = RemoteConfig.config().bannerAd().adUnitId()

                // With an empty unit id no ad is set up, and adRequested stays true, so this
                // instance does not try again.
                if (!TextUtils.isEmpty(adUnitId)) {
                    adView.setAdUnitId(adUnitId)
                    try {
                        if (!LocalConfig.isPremium()) {
                            // Build and load the ad request
                            val adRequest = AdRequest.Builder().build()
                            adView.loadAd(adRequest)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Set up ad listener
                    val listener = BannerAdListener(
                        configurator, adView, WeakReference(
                            targetView
                        )
                    )
                    adView.setAdListener(listener)
                }
            }
        }
    }

    fun refreshAdBanner() {
        try {
            // After a purchase the banner area is hidden; otherwise an existing, idle banner is
            // reloaded and the area is shown.
            if (AppPreferences.getInstance(this).isRemoveAdsPurchased()) {
                adLayout.setVisibility(View.GONE)
                return
            }
            val currentAdView = adController
            if (currentAdView != null && !currentAdView.isLoading) {
                val request = AdRequest.Builder().build()
                adController?.loadAd(request)
            }
            adLayout.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
            // Any exception is sent to ErrorReporter, so a failed refresh does not crash the
            // activity.
            ErrorReporter.report(e)
        }
    }

    fun loadInterstitialAd() {
        // A chain of early returns: the purchase, premium or disabled-ads flags, remote or local
        // ad switches, and an empty unit id each stop the load.
        if (AppPreferences.getInstance(this).isRemoveAdsPurchased()) return

        val manager = InterstitialAdManager.getInstance()

        if (LocalConfig.isPremium() || LocalConfig.isAdsDisabled()) return

        val appContext = this.applicationContext
        // Wraps the manager; this wrapper is wrapped once more in the callback passed to load,
        // which receives the result asynchronously.
        val callbackWrapper = InterstitialCallback(1, manager)

        // Check enabled and non empty
        if (!RemoteConfig.config().isAdEnabled() || !BannerHelper.isAdEnabled(appContext)) return

        val adId =
            RemoteConfig.config()
                .interstitialAd().adUnitId()
        if (TextUtils.isEmpty(adId)) return

        if (LocalConfig.isPremium() || LocalConfig.isAdsDisabled()) return

        try {
            // Loads with the application context; the result goes to the outer
            // InterstitialCallback.
            InterstitialAd.load(
                appContext.applicationContext,
                adId,
                AdRequest.Builder().build(),
                InterstitialCallback(0, callbackWrapper)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the banner ad and the billing connection
     */
    fun releaseResources() {
        // Destroys the banner and releases billing before running the superclass's onDestroy.
        adController?.destroy()
        bp.release()
        super.onDestroy()
    }

    override fun onItemsLoaded(loadedItems: ArrayList<*>) {
        // The items are cast unchecked to GiftItem and stored in BannerHelper's shared list.
        @Suppress("UNCHECKED_CAST")
        BannerHelper.setItems(loadedItems as ArrayList<GiftItem>)
        // Rebuilds the toolbar menu and re-applies the test-item and grid rules now that the items
        // may be non-empty.
        invalidateOptionsMenu()
        val items = BannerHelper.items
        binding.navigationView
            .menu
            .findItem(R.id.menu_remove_ads_test)
            .setVisible(
                items != null && !items.isEmpty()
                        && !(AppPreferences.getInstance(applicationContext).isRemoveAdsPurchased())
            )
        binding.navigationView.menu.run { findItem(R.id.menu_more_apps_grid).isVisible = findItem(R.id.menu_remove_ads_test).isVisible }
    }

    fun updateRemoveAdsMenu() {
        // Runs first, so the banner area is hidden as soon as a purchase is recorded.
        refreshAdBanner()
        // Only changes anything when a purchase is recorded; in that branch purchased is true, so
        // both drawer items and the grid are hidden.
        if (AppPreferences.getInstance(this).isRemoveAdsPurchased()) {
            val purchased = AppPreferences.getInstance(applicationContext).isRemoveAdsPurchased()
            // hide menu remove ads
            binding.navigationView
                .menu
                .findItem(R.id.menu_remove_ads)
                .setVisible(!purchased)
            // hide menu remove ads test
            binding.navigationView
                .menu
                .findItem(R.id.menu_remove_ads_test)
                .setVisible(!purchased)
            binding.navigationView.menu.run { findItem(R.id.menu_more_apps_grid).isVisible = findItem(R.id.menu_remove_ads_test).isVisible }
            // refresh UI menu
            invalidateOptionsMenu()
            //hide view
            val layout = binding.drawerContent.container
            // Because purchased is true here, the condition is always false and the drawer promo
            // block is always set to GONE.
            val items = BannerHelper.items
            layout.setVisibility(
                if (items != null && !items.isEmpty()
                    && !purchased
                )
                    View.VISIBLE
                else
                    View.GONE
            )
        }
    }
}
