/*
 * Supplies the ad settings from bundled resources. It builds one AdConfig holding the enabled flag
 * and the banner, interstitial and app-open ad unit ids, and returns it from config().
 */
package p.d.q.data

import albedor.removewater.fixsound.speakerwatercleaner.R
import appcontext.ContextHolder

/**
 * The ad config. With no remote-config server, its values are the defaults shipped in resources.
 */
object RemoteConfig {

    class AdUnit(private val id: String) {
        fun adUnitId(): String = id
    }

    class AdConfig(val isEnabled: Boolean?, private val banner: AdUnit, private val interstitial: AdUnit, val appOpen: AdUnit) {
        /**
         * A null flag counts as disabled.
         */
        fun isAdEnabled(): Boolean = isEnabled == true
        fun bannerAd(): AdUnit = banner
        fun interstitialAd(): AdUnit = interstitial
    }

    /**
     * Built on the first config() call and reused after that, so ContextHolder.context must
     * already be set by then.
     */
    private val adConfig by lazy {
        val res = ContextHolder.context.resources
        AdConfig(
            res.getBoolean(R.bool.ads_enabled),
            AdUnit(res.getString(R.string.banner_ad_unit_id)),
            AdUnit(res.getString(R.string.interstitial_ad_unit_id)),
            AdUnit(res.getString(R.string.app_open_ad_unit_id)),
        )
    }

    fun config(): AdConfig = adConfig
}
