package com.torvato.lib_base.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvato.lib_base.databinding.SplashAdLayoutBinding
import com.torvato.lib_base.utils.AdUtils

/**
 * The splash ad over splash_ad_layout: AdUtils decides whether the ad shows, and onAdFinished runs
 * when it ends or is skipped.
 */
@Composable
fun SplashAdView(modifier: Modifier, onAdFinished: () -> Unit) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val binding = SplashAdLayoutBinding.inflate(LayoutInflater.from(context))
            binding.root.post {
                AdUtils.loadSplashAd(context, binding.splashContainer, binding.closeMask, onAdFinished)
            }
            binding.root
        }
    )
    // Keyed on Unit: the ad is destroyed only when this view leaves composition.
    DisposableEffect(Unit) {
        onDispose { AdUtils.destroySplashAd() }
    }
}
