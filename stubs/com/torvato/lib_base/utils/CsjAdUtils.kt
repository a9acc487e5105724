package com.torvato.lib_base.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for the ad network's SDK behind AdUtils: plain, it shows no ad. Init succeeds, a splash ad
 * ends at once, banners, feeds and interstitials add nothing, and the reward video never grants its reward.
 */
object CsjAdUtils {
    fun initCsjAd(context: Context, onSuccess: () -> Unit, onFailure: () -> Unit) {
        onSuccess()
    }

    fun loadCsjSplashAd(context: Context, adView: FrameLayout, closeMask: View, onFinish: () -> Unit) {
        onFinish()
    }

    fun destroySplashAd() {}

    fun loadCsjBannerAd(context: Context, adView: FrameLayout) {}

    fun destroyBannerAd() {}

    fun loadCsjInformationFlow(context: Context, adView: FrameLayout) {}

    fun destroyInformationFlow() {}

    fun loadCsjNewInteractionAd(context: Context) {}

    fun loadCsjRewardVideoAd(context: Context, onReward: () -> Unit) {}
}
