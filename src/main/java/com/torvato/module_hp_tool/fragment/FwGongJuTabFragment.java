/*
 * Runs the tool tab: it loads two ads into the layout's banner containers, then watches the view
 * model's current type and opens one screen through ARouter for each value from 1 to 14. After
 * each handled value it sets the type back to 0, so the observer sees 0 next and does nothing. The
 * two ads are destroyed when the fragment is destroyed, not when its view is.
 */
package com.torvato.module_hp_tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.FragmentFwGongJuTabBinding;

public class FwGongJuTabFragment extends BaseMvvmFragment<FragmentFwGongJuTabBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        // The layout whose generated binding class is the FragmentFwGongJuTabBinding type
        // parameter, so it exposes bannerContainer and bannerContainer1.
        return R.layout.fragment_fw_gong_ju_tab;
    }

    @Override
    protected int initBR() {
        // The id of the layout variable named data in the module's generated BR class.
        return BR.data;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // The feed ad goes into bannerContainer and the banner ad into bannerContainer1; onDestroy
        // tears down both.
        AdUtils.INSTANCE.loadInformationFlowAd(mContext, binding.bannerContainer);
        AdUtils.INSTANCE.loadBannerAd(mContext, binding.bannerContainer1);

        // Observing with the view as owner ends the subscription with the view, and a type is set
        // back to the idle 0 once handled, so a view made again neither doubles it nor reopens it.
        viewModel.getCurrentType().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // 0 is the idle value written at the end of this method, so the change caused by
                // that reset returns here without navigating again.
                if (integer == 0)return;
                // Values are split at 11 only to keep two smaller switches; 1 to 10 are handled
                // here and 11 to 14 in the else branch.
                if (integer < 11){
                    switch (integer){
                        case 1:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuJinZhiActivity").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuChangDuActivity").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuTjActivity").navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuRiQiActivity").navigation();
                            break;
                        case 5:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuJiSuanActivity").navigation();
                            break;
                        case 6:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuMD5Activity").navigation();
                            break;
                        case 7:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuLCDActivity").navigation();
                            break;
                        case 8:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuGuangXianActivity").navigation();
                            break;
                        case 9:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuMoneyActivity").navigation();
                            break;
                        case 10:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuCountActivity").navigation();
                            break;
                    }
                }else {
                    // A value above 14 or below 0 matches no case, so nothing opens, but the type
                    // is still reset to 0 below.
                    switch (integer){
                        case 11:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuRulerActivity").navigation();
                            break;
                        case 12:
                            ARouter.getInstance().build("/hpGongJu/route/HpGongJuFullTextActivity").navigation();
                            break;
                        case 13:
                            // Unlike the other cases, 13 opens a route under the /gridLottery
                            // group rather than /hpGongJu.
                            ARouter.getInstance().build("/gridLottery/route/GridMainActivity").navigation();
                            break;
                        case 14:
                            ARouter.getInstance().build("/hpGongJu/route/HpSleepMonitorActivity").navigation();
                            break;
                    }
                }
                // This runs after navigation is requested. Without it the last type would stay
                // set, and a new observer, such as on a recreated view, would receive it and open
                // the same screen again.
                viewModel.setCurrentType(0);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ads are released only when the fragment itself is destroyed, after the base class's
        // own onDestroy has run.
        AdUtils.INSTANCE.destroyBannerAd();
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
