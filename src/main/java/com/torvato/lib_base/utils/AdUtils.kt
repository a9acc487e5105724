/*
 * Decides whether each ad placement may show, then hands the actual SDK work to CsjAdUtils. Each
 * public load method first runs a private check that reads AdConfig: the global switch, SDK
 * readiness, and a placement ID that must be non-blank and all digits. Splash, banner, feed and
 * new interstitial checks also enforce a minimum interval since a time stored in MmkvUtils under a
 * per-placement key. The counted reward flow keeps its state across calls in two in-memory fields,
 * so that state resets when the process restarts.
 */
package com.torvato.lib_base.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.ui.AdDialog
import com.hjq.toast.Toaster

object AdUtils {
    private const val TAG = "AdUtils"

    /**
     * Set to true only inside the rewarded-video callback, then read and cleared on the next
     * loadCountRewardVideoAd call, which restarts the trial count.
     */
    private var hasUsedVideoReward = false   //是否使用过视频奖励
    /**
     * Starts at 1 and is incremented before it is compared, so the first counted call already sees
     * 2.
     */
    private var clickNum: Int = 1

    /**
     * 初始化广告SDK
     * @param context Context
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    fun initAdSDK(context: Context, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // In the ad test environment (AD_DEBUG), the SDK starts without the switch and ID checks.
        if (AdConfig.DEBUG) {
            CsjAdUtils.initCsjAd(context, onSuccess, onFailure)
        } else {
            //条件判断是否满足广告显示条件
            if (AdConfig.APPID.isBlank() || !AdConfig.APPID.all { it.isDigit() } || !AdConfig.SWITCH) {
                //不显示
                onFailure.invoke()
            } else {
                CsjAdUtils.initCsjAd(context, onSuccess, onFailure)
            }
        }
    }

    private fun isSplashAdShow(): Boolean {
        val now = System.currentTimeMillis()
        // The default of now minus 15000 means a missing stored time counts as 15 seconds elapsed,
        // which passes the 10-second check below.
        val lastShowTime =
            MmkvUtils.get(
                AdConfig.SPLASH_SHOW_TIME_KEY,
                now - 15000  //默认15秒
            )
        val isIDError =
            AdConfig.SPLASHID.isBlank() || !AdConfig.SPLASHID.all { it.isDigit() }    //开屏广告ID错误
        if (!AdConfig.SWITCH) {
            Log.d(TAG, "广告开关关闭, 不显示开屏广告")
            return false
        }
        if (!AdConfig.IS_READY) {
            Log.d(TAG, "广告SDK未初始化, 不显示开屏广告")
            return false
        }
        if (isIDError) {
            Log.d(TAG, "开屏ID为空或者不为纯数字, 不显示开屏广告")
            return false
        }
        // Example: a stored time 4000 ms ago gives 4000 < 10000, so the splash is skipped.
        if (now - lastShowTime < 10000) {    //小于10秒不显示
            Log.d(TAG, "开屏显示间隔小于10秒, 不显示开屏广告")
            return false
        }
        return true
    }

    /**
     * 加载开屏广告
     * @param context Context
     * @param onSuccess 成功回调
     */
    fun loadSplashAd(
        context: Context,
        adView: FrameLayout,
        closeMask: View,
        onSuccess: () -> Unit
    ) {
        // When the splash is skipped, onSuccess is still called immediately, so the caller's
        // continuation runs either way.
        if (isSplashAdShow()) {
            CsjAdUtils.loadCsjSplashAd(context, adView, closeMask, onSuccess)
        } else {
            onSuccess()
        }
    }

    fun destroySplashAd() {
        CsjAdUtils.destroySplashAd()
    }

    private fun isBannerAdShow(): Boolean {
        val now = System.currentTimeMillis()
        val lastShowTime =
            MmkvUtils.get(
                AdConfig.BANNER_SHOW_TIME_KEY,
                now - 15000  //默认15秒
            )
        val isIDError =
            AdConfig.BANNERID.isBlank() || !AdConfig.BANNERID.all { it.isDigit() }

        if (!AdConfig.SWITCH) {
            Log.d(TAG, "广告开关关闭, 不显示Banner广告")
            return false
        }
        if (!AdConfig.IS_READY) {
            Log.d(TAG, "广告SDK未初始化, 不显示Banner广告")
            return false
        }
        if (isIDError) {
            Log.d(TAG, "BANNER ID为空或者不为纯数字, 不显示Banner广告")
            return false
        }
        // With no stored time the elapsed value is exactly 15000, because now is read before the
        // default is built; that is not below 15000, so the first banner is allowed.
        if (now - lastShowTime < 15000) {    //小于15秒不显示
            Log.d(TAG, "BANNER显示间隔小于15秒, 不显示Banner广告")
            return false
        }
        return true
    }

    /**
     * 加载Banner广告
     * @param context Context
     * @param adView FrameLayout 广告容器
     */
    fun loadBannerAd(
        context: Context,
        adView: FrameLayout
    ) {
        // There is no callback here: when the check fails, nothing happens and the container is
        // left untouched.
        if (isBannerAdShow()) {
            return CsjAdUtils.loadCsjBannerAd(context, adView)
        }
    }

    fun destroyBannerAd() {
        CsjAdUtils.destroyBannerAd()
    }

    /**
     * 信息流是否显示
     * @return Boolean true:显示 false:不显示
     */
    private fun isInformationFlowShow(): Boolean {
        val now = System.currentTimeMillis()
        val lastShowTime =
            MmkvUtils.get(
                AdConfig.INFORMATION_SHOW_TIME_KEY,
                now - 15000  //默认15秒
            )
        val isIDError =
            AdConfig.INFORMATIONID.isBlank() || !AdConfig.INFORMATIONID.all { it.isDigit() }    //信息流广告ID错误
        if (!AdConfig.SWITCH) {
            Log.d(TAG, "广告开关关闭, 不显示信息流广告")
            return false
        }
        if (!AdConfig.IS_READY) {
            Log.d(TAG, "广告SDK未初始化, 不显示信息流广告")
            return false
        }
        if (isIDError) {
            Log.d(TAG, "信息流 ID为空或者不为纯数字, 不显示信息流广告")
            return false
        }
        if (now - lastShowTime < 15000) {    //小于15秒不显示
            Log.d(TAG, "信息流显示间隔小于15秒, 不显示信息流广告")
            return false
        }
        return true
    }

    /**
     * 加载信息流广告
     * @param context Context
     * @param adView FrameLayout 广告容器
     */
    fun loadInformationFlowAd(
        context: Context,
        adView: FrameLayout
    ) {
        if (isInformationFlowShow()) {
            return CsjAdUtils.loadCsjInformationFlow(context, adView)
        }
    }

    fun destroyInformationFlowAd() {
        CsjAdUtils.destroyInformationFlow()
    }

    private fun isNewInteractionShow(): Boolean {
        val now = System.currentTimeMillis()
        val lastShowTime =
            MmkvUtils.get(
                AdConfig.NEW_INTERACTION_SHOW_TIME_KEY,
                now - 15000  //默认15秒
            )
        // Defaults to true, so the very first evaluation on a fresh install takes the first-show
        // branch.
        val firstShow = MmkvUtils.get(
            AdConfig.FIRST_SHOW, //是否首次显示
            true
        )
        val isIDError =
            AdConfig.INTERACTIONNEWID.isBlank() || !AdConfig.INTERACTIONNEWID.all { it.isDigit() }  //新插屏广告ID错误

        if (!AdConfig.SWITCH) {
            Log.d(TAG, "广告开关关闭, 不显示新插屏广告")
            return false
        }
        if (!AdConfig.IS_READY) {
            Log.d(TAG, "广告SDK未初始化, 不显示新插屏广告")
            return false
        }
        // The flag is cleared the first time this branch is reached, whatever the result. Because
        // the switch and readiness checks return earlier, the flag is only consumed once those
        // pass. If FIRSTSTARTUP is false, that one call returns false; if it is true, it falls
        // through to the remaining checks.
        if (firstShow) {
            MmkvUtils.save(AdConfig.FIRST_SHOW, false)
            if (!AdConfig.FIRSTSTARTUP) {
                Log.d(TAG, "APP首次启动, 不显示新插屏广告")
                return false
            }
        }
        // Among the checks in this object, only this one and the rewarded-video check turn VIP
        // users away.
        if (AdConfig.IS_VIP) {
            Log.d(TAG, "用户为VIP, 不显示新插屏广告")
            return false
        }
        if (isIDError) {
            Log.d(TAG, "新插屏 ID为空或者不为纯数字, 不显示新插屏广告")
            return false
        }
        if (now - lastShowTime < 15000) {    //小于15秒不显示


            Log.d(TAG, "新插屏显示间隔小于15秒, 不显示新插屏广告")
            return false
        }
        return true
    }

    /**
     * 加载新插屏广告
     * @param context Context
     */
    fun loadNewInteractionAd(context: Context) {
        if (isNewInteractionShow()) {
            return CsjAdUtils.loadCsjNewInteractionAd(context)
        }
    }

    /**
     * 激励视频是否可以显示
     * @return Boolean true:显示 false:不显示
     */
    private fun isRewardVideoShow(): Boolean {
        // Unlike the other placements, the rewarded video has no time-interval gate.
        val isIDError =
            AdConfig.REWARDVIDEOID.isBlank() || !AdConfig.REWARDVIDEOID.all { it.isDigit() }  //激励视频广告ID错误

        if (!AdConfig.SWITCH) {
            Log.d(TAG, "广告开关关闭, 不显示激励视频广告")
            return false
        }
        if (!AdConfig.IS_READY) {
            Log.d(TAG, "广告SDK未初始化, 不显示激励视频广告")
            return false
        }
        if (AdConfig.IS_VIP) {
            Log.d(TAG, "用户为VIP, 不显示激励视频广告")
            return false
        }
        if (isIDError) {
            Log.d(TAG, "激励视频 ID为空或者不为纯数字, 不显示激励视频广告")
            return false
        }
        return true
    }

    /**
     * 加载激励视频广告
     * @param context Context
     * @param onSuccess 成功回调
     */
    fun loadRewardVideoAd(
        context: Context,
        onSuccess: () -> Unit
    ) {
        // If the check fails, onSuccess is never invoked here, unlike the splash loader.
        if (isRewardVideoShow()) {
            return CsjAdUtils.loadCsjRewardVideoAd(context, onSuccess)
        }
    }

    /**
     * 次数奖励的激励视频广告
     * @param context Context
     * @param onSuccess 成功回调
     */
    fun loadCountRewardVideoAd(
        context: Context,
        onSuccess: () -> Unit
    ) {
        // Trace with TRIALTIMES = 3: the first call raises clickNum 1→2 and the second 2→3, and
        // both succeed; the third raises it to 4 > 3 and takes the ad path.
        Log.d(TAG, "loadCountRewardVideoAd clickNum: $clickNum")
        // After a rewarded video completes, the next call resets the count to 1, and the increment
        // below brings it to 2, so a fresh run of trial uses begins.
        if (hasUsedVideoReward) {   //使用过视频奖励
            clickNum = 1    //重置点击次数
            hasUsedVideoReward = false
        }
        clickNum += 1   //增加点击次数
        // Zero means no limit; the counter is still incremented beforehand but never matters.
        if (AdConfig.TRIALTIMES == 0) {    //不限制试用次数
            onSuccess.invoke()
            return
        }
        if (clickNum <= AdConfig.TRIALTIMES) {
            onSuccess.invoke()  //未超过试用次数
        } else {
            // This market/offline combination always grants the action and never reaches the ad
            // path.
            if (AppConfig.IS_OFFLINE && AppConfig.APP_MARKETS == 3) {
                onSuccess.invoke()    //离线版本可以无限制使用
                //完全屏蔽广告显示
            } else {
                // If the ad cannot be shown, the action is granted rather than blocked.
                if (!isRewardVideoShow()) { //广告不满足展示条件
                    onSuccess.invoke()
                } else {    //广告满足展示条件
                    // On the ad path the caller's onSuccess is not invoked; watching the ad only
                    // sets the flag and shows a toast, so the caller must call this method again
                    // to get the granted run.
                    AdDialog(context).apply {
                        setOnWatchAdClickListener {
                            loadRewardVideoAd(context) {
                                hasUsedVideoReward = true   //标识使用过视频奖励
                                Toaster.show("恭喜你获得奖励次数")
                            }
                        }
                    }.show()
                }
            }
        }
    }
}
