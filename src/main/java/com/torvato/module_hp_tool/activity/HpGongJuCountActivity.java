/*
 * Counter screen built on BaseMvvmActivity with a BaseViewModel. It supplies the layout and the
 * layout variable, shows a banner ad while the screen exists and wires the back arrow.
 */
package com.torvato.module_hp_tool.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuCountBinding;

/**
 * Counter: the binding shows currentType and its buttons subtract 1, add 1 and reset it.
 */
@Route(path = "/hpGongJu/route/HpGongJuCountActivity")
public class HpGongJuCountActivity extends BaseMvvmActivity<ActivityHpGongJuCountBinding, BaseViewModel> {

    @Override
    protected int initBR() {
        // The id of the layout variable named data, the one the layout uses for the model's
        // values.
        return BR.data;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_count;
    }

    @Override
    protected void initView() {
        // The banner loaded here is paired with destroyBannerAd in onDestroy.
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
