package com.torvato.lib_base.constant

import com.torvato.lib_base.utils.MmkvUtils

/**
 * Ad settings read by AdUtils' gates.
 */
object AdConfig {
    /** The test environment, switched by the saved "AD_DEBUG" flag. */
    val DEBUG: Boolean
        get() = MmkvUtils.get("AD_DEBUG", false)

    @JvmField
    var SWITCH = true

    /** Set once the ad SDK's init succeeds. */
    @JvmField
    var IS_READY = false

    @JvmField
    var IS_VIP = false

    /** Whether an interstitial may show on the app's very first start. */
    @JvmField
    var FIRSTSTARTUP = false

    /** Free uses of a locked tool before the unlock dialog, e.g. 3. */
    @JvmField
    var TRIALTIMES = 3

    @JvmField
    var APPID = "5000001"
    @JvmField
    var SPLASHID = "880000001"
    @JvmField
    var BANNERID = "880000002"
    @JvmField
    var INFORMATIONID = "880000003"
    @JvmField
    var INTERACTIONNEWID = "880000004"
    @JvmField
    var REWARDVIDEOID = "880000005"

    const val SPLASH_SHOW_TIME_KEY = "SPLASH_SHOW_TIME"
    const val BANNER_SHOW_TIME_KEY = "BANNER_SHOW_TIME"
    const val INFORMATION_SHOW_TIME_KEY = "INFORMATION_SHOW_TIME"
    const val NEW_INTERACTION_SHOW_TIME_KEY = "NEW_INTERACTION_SHOW_TIME"
    const val FIRST_SHOW = "FIRST_SHOW"
}
