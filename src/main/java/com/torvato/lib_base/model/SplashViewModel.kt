package com.torvato.lib_base.model

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.MmkvUtils

/**
 * Splash state: the consent dialog shows until the user accepts (remembered), then the ad SDK is
 * initialised and the splash ad shown; its end leads home.
 */
class SplashViewModel : ViewModel() {
    var showSplashAd by mutableStateOf(false)
        private set
    var showUserPrivacy by mutableStateOf(true)
        private set
    /**
     * Read from storage once, when the view model is created.
     */
    var privacyAccepted by mutableStateOf(MmkvUtils.get(PRIVACY_ACCEPTED, false))
        private set

    /** The app's config is local: with consent already given, the splash goes straight on. */
    suspend fun fetchAppConfig(context: Context) {
        // Without consent nothing starts here; the dialog path goes through handlePrivacyAccepted.
        if (privacyAccepted) startSplashAd(context)
    }

    fun handlePrivacyAccepted(context: Context) {
        // Saved before the state flips, so the next launch skips the dialog.
        MmkvUtils.save(PRIVACY_ACCEPTED, true)
        privacyAccepted = true
        startSplashAd(context)
    }

    private fun startSplashAd(context: Context) {
        // The splash ad is shown whether or not the SDK starts; only success sets IS_READY.
        AdUtils.initAdSDK(context, onSuccess = {
            AdConfig.IS_READY = true
            showSplashAd = true
        }, onFailure = {
            showSplashAd = true
        })
    }

    /** Opens the tabbed home and closes the splash. */
    fun goToHome(context: Context) {
        // The context must be an Activity, or the cast after navigation throws.
        ARouter.getInstance().build("/home/route/HomeActivity").navigation(context)
        (context as Activity).finish()
    }

    companion object {
        const val PRIVACY_ACCEPTED = "PRIVACY_ACCEPTED"
    }
}
