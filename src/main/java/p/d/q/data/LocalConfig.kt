/*
 * Keeps the ad-free purchase flag and the banner index in the "local_config" preferences file.
 * Each property reads and writes through its delegate, and init registers both delegates with this
 * holder.
 */
package p.d.q.data

import app.prefs.GiftIconIndexDelegate
import app.prefs.PreferenceHolder
import app.prefs.PreferenceValueDelegate

/**
 * Settings kept on the device: whether the ad-free purchase is owned and the promo banner position.
 */
object LocalConfig : PreferenceHolder("local_config") {

    private val purchased = PreferenceValueDelegate("isPurchased", 0)
    private val giftIconIndex = GiftIconIndexDelegate(0)

    init {
        purchased.register(this, ::isPurchased)
        giftIconIndex.register(this, ::bannerIndex)
    }

    var isPurchased: Boolean
        get() = purchased.getValue(this, ::isPurchased) as Boolean
        set(value) = purchased.setValue(this, ::isPurchased, value)

    var bannerIndex: Int
        get() = giftIconIndex.getValue(this, ::bannerIndex) as Int
        set(value) = giftIconIndex.setValue(this, ::bannerIndex, value)

    /**
     * These four checks all return the same stored purchase flag.
     */
    fun isAdsDisabled() = isPurchased

    fun isPremium() = isPurchased

    fun isRemoveAds2() = isPurchased

    fun isPurchased2() = isPurchased
}
