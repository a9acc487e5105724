/*
 * Follows the same flow as the home page for a second set of tool types, 1 to 6. currentType is
 * observed, nonzero values pass through AdUtils.loadCountRewardVideoAd, and its callback opens the
 * matching screen. Types 1 and 2 use ARouter paths, and types 3 to 6 use navigateTo with activity
 * classes. No case here asks for a permission.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hzd_host.activity.jiaodu.MyJiaoduActivity
import com.example.module_hzd_host.activity.mianji.MyMianJiActivity
import com.example.module_hzd_host.activity.midu.MyMiDuActivity
import com.example.module_hzd_host.activity.zhongliang.MyZhongliangActivity
import com.example.module_hzd_host.databinding.FragmentSizeThirdpageBinding
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.viewModel.BaseViewModel

class SizeThirdPageFragment : BaseMvvmFragment<FragmentSizeThirdpageBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_size_thirdpage
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each selected tool type opens its screen once the rewarded ad flow completes
        viewModel.currentType.observe(this) { type ->
            // 0 is the idle value: it opens nothing and uses no trial.
            if (type == 0) return@observe
            // The screen is chosen inside the ad callback from the type captured when the observer
            // fired, so nothing opens if that callback is never invoked.
            AdUtils.loadCountRewardVideoAd(requireContext()){
                // Values outside 1 to 6 match no branch, and since there is no else, they open
                // nothing.
                when (type) {
                    1 -> {
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuChangDuActivity")
                            .navigation()
                    }

                    // Type 2 is path-based like type 1, so its target is not checked by the
                    // compiler.
                    2 -> {
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuTjActivity")
                            .navigation()
                    }

                    3 -> {
                        // Types 3 to 6 refer to local activity classes directly, so no route
                        // string is involved.
                        navigateTo(MyMianJiActivity::class.java)

                    }

                    4 -> {
                        navigateTo(MyJiaoduActivity::class.java)

                    }

                    5 -> {
                        navigateTo(MyZhongliangActivity::class.java)
                    }

                    6 -> {
                        navigateTo(MyMiDuActivity::class.java)
                    }
                }
            }

        }
    }
}
