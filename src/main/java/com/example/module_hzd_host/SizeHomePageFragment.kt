/*
 * Turns a tool type chosen on the home page into a screen launch. The fragment observes
 * currentType on its view model, and every nonzero value first goes through
 * AdUtils.loadCountRewardVideoAd. The screen is opened from inside the lambda given to that call,
 * so nothing starts unless that lambda runs. Screens are reached through ARouter path strings,
 * explicit Intents or navigateTo, and CameraActivity's start helpers. The camera, audio and
 * location cases add a permission request before launching.
 */
package com.example.module_hzd_host

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_measure.CameraActivity
import com.example.module_hzd_host.activity.FlashActivity
import com.example.module_hzd_host.activity.ljq.MyLiangJiaoQiActivity
import com.example.module_hzd_host.activity.spiritlevel.SpiritLevelActivity
import com.example.module_hzd_host.databinding.FragmentSizeHomepageBinding
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_hp_tool.activity.HpSleepMonitorActivity

class SizeHomePageFragment : BaseMvvmFragment<FragmentSizeHomepageBinding, BaseViewModel>() {
    /**
     * The layout resource returned here must match the FragmentSizeHomepageBinding type parameter.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_size_homepage
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each selected tool type opens its screen once the rewarded ad flow completes
        viewModel.currentType.observe(this) { type ->
            // 0 is the idle value: it opens nothing and uses no trial.
            if (type == 0) return@observe
            // The type captured by the observer is read inside this callback, so the value seen
            // when the observer fired decides the screen, even if currentType changes before the
            // callback runs.
            AdUtils.loadCountRewardVideoAd(requireContext()) {
                // Types with no branch here, such as 10, match nothing and no screen opens.
                when (type) {
                    // Type 1 names its screen by an ARouter path string, which the compiler does
                    // not check against any registered route.
                    1 -> {
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuRulerActivity")
                            .navigation()
                    }

                    // Types 2 and 3 both open CameraActivity and differ only in the helper called,
                    // one for area and one for height.
                    2 -> {
                        CameraActivity.startMeasureArea(requireContext())
                    }

                    3 -> {
                        CameraActivity.startMeasureHeight(requireContext())
                    }

                    4 -> {
                        // The MyLiangJiaoQiActivity launch sits in the trailing lambda, so it
                        // happens only if the CAMERA request reaches that callback; the request is
                        // made against the host activity.
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListOf(Manifest.permission.CAMERA),
                            "组合",
                            "请开启权限"
                        ) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    MyLiangJiaoQiActivity::class.java
                                )
                            )
                        }

                    }

                    // Type 5 needs no permission and starts SpiritLevelActivity with a plain
                    // explicit Intent.
                    5 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                SpiritLevelActivity::class.java
                            )
                        )
                    }

                    6 -> {
                        // useLocation comes before the compass route is built, so that route is
                        // navigated only from its callback.
                        AllowPermissionUseCase.useLocation(
                            requireActivity(),
                            "定位", "请开启定位权限"
                        ) {
                            ARouter.getInstance()
                                .build("/module_early_warning_ll/route/CompassActivity")
                                .navigation()
                        }

                    }

                    7 -> {
                        // Type 7 goes through the base class helper navigateTo, with no permission
                        // step.
                        navigateTo(FlashActivity::class.java)

                    }

                    8 -> {
                        // Unlike type 4, this request passes the fragment itself rather than
                        // requireActivity(); the sleep monitor opens only from the callback after
                        // RECORD_AUDIO is requested.
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            this,
                            mutableListOf(Manifest.permission.RECORD_AUDIO),
                            "组合",
                            "请开启权限"
                        ) {
                            navigateTo(HpSleepMonitorActivity::class.java)
                        }
                    }

                    // Type 9 is routed by path string, like type 1.
                    9 -> {
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuGuangXianActivity")
                            .navigation()
                    }
                }
            }
        }
    }
}
