/*
 * Handles dialog button presses for MainActivity, with the action chosen by the code given at
 * construction rather than by the button index passed to onClick. Code 0 either reopens the rating
 * dialog or shows a loaded interstitial before going on. Code 1 opens a confirmation dialog whose
 * OK button chains back into code 0, codes 2 and 3 log test-sound events, and any other code
 * clicks the download progress view.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.AdContentCallback
import ads.InterstitialAdManager
import analytics.EventLogger
import app.banner.BannerHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import p.d.q.data.LocalConfig
import albedor.removewater.fixsound.speakerwatercleaner.MainActivity
import albedor.removewater.fixsound.speakerwatercleaner.R

internal class DialogClickHandler(
    private val activity: MainActivity,
    private val which: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.which) {
            0 -> {
                val prefs = activity.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE)
                val showNever = prefs.getBoolean("show_never", false)
                // While the rating preference show_never is false, the rating dialog is shown
                // again and no ad logic runs.
                if (!showNever) {
                    activity.showDialog(true)
                } else {
                    val presenter = activity.bp
                    // Owners of the remove-ads product get no further action in this branch.
                    if (!presenter.isPurchased("speaker.cleaner.remove.ads")) {
                        val key2 = BannerHelper.cacheKey
                        if (InterstitialAdManager.getInstance().ad != null) {
                            val wrapper = MainActivityListener(activity)
                            val g = InterstitialAdManager.getInstance()
                            val sdk = LocalConfig
                            // If either LocalConfig flag is set, the loaded ad is not shown and
                            // proceedWithoutAd is not called either.
                            if (!sdk.isRemoveAds2() && !sdk.isPurchased2()) {
                                val current = g.ad
                                if (current != null) {
                                    // The content callback is attached before show, so the ad's
                                    // full-screen events reach AdContentCallback with code 1 and
                                    // the activity wrapper.
                                    current.fullScreenContentCallback = AdContentCallback(g, 1, wrapper)
                                    g.ad?.show(activity)
                                }
                            }
                        } else {
                            // Without a loaded ad, the flow goes on at once.
                            activity.proceedWithoutAd()
                        }
                    }
                }
            }
            1 -> {
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutView = inflater.inflate(R.layout.dialog_yes, null, false)
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setView(layoutView)
                builder.setCancelable(false)
                val yesText = activity.getString(R.string.dialog_ok)
                // Pressing OK runs this class again with code 0, so the rating or ad step follows.
                val yesListener = DialogClickHandler(activity, 0)
                builder.setPositiveButton(yesText, yesListener)
                val dialog = builder.create()
                dialog.show()
                val window = dialog.window
                if (window != null) {
                    val metrics = Resources.getSystem().displayMetrics
                    // 279 dp is converted with the system density. For example, density 2.0 gives
                    // 558 px. The width wraps the content.
                    val heightPx = (279 * metrics.density).toInt()
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx)
                }
                val logger = EventLogger.getInstance(activity)
                // The label from the current test type is appended to each event name, so each
                // test type logs under its own name.
                val label = ModelLabel.of(activity.getCurrentTestType())
                logger.log("cleaner", "testsound_yes_$label")
            }
            2 -> {
                val logger2 = EventLogger.getInstance(activity)
                val label2 = ModelLabel.of(activity.getCurrentTestType())
                logger2.log("cleaner", "testsound_terminate_$label2")
            }
            3 -> {
                activity.playTestSound()
                val logger3 = EventLogger.getInstance(activity)
                val label3 = ModelLabel.of(activity.getCurrentTestType())
                logger3.log("cleaner", "testsound_playagain_$label3")
            }
            else -> {
                // Any code other than 0 to 3 simulates a click on the download progress view.
                activity.binding.downloadProgress.performClick()
            }
        }
    }
}
