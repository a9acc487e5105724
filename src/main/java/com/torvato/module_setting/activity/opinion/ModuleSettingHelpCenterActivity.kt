/*
 * Shows the help-center landing screen: a list of problem categories, a shortcut to the feedback
 * screen and, outside offline builds, a customer-service link. Tapping a category sends its title
 * as the "type" extra to ModuleSettingHelpCenterSubActivity. That screen, like
 * ModuleSettingHelpCenterDetailActivity, compares the title against the same fixed strings, so the
 * titles here must match those strings exactly.
 */
package com.torvato.module_setting.activity.opinion

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.user.UserInfoUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_setting.R
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterBinding
import com.torvato.module_setting.databinding.ModuleSettingItemStyle1Binding
import com.torvato.module_setting.utils.bindAdapter

class ModuleSettingHelpCenterActivity : BaseMvvmActivity<ModuleSettingHelpcenterBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.module_setting_helpcenter

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener { finish() }
        // Each row is a Triple of icon resource, title and description, bound into the style-1
        // item layout in that order.
        binding.rvList.bindAdapter<Triple<Int, String, String>, ModuleSettingItemStyle1Binding>(tablist) {
            onBindView {
                itemViewHolder, itemData, itemViewType ->
                itemViewHolder.let {
                    it.ivIcon.setImageResource(itemData.first)
                    it.tvTitle.text = itemData.second
                    it.tvDesc.text = itemData.third
                }
            }
            onItemClick {
                itemViewHolder, itemData, itemViewType ->

                val bundle = Bundle()
                bundle.putString("type", itemData.second)
                navigateToWithBundle(ModuleSettingHelpCenterSubActivity::class.java,bundle)
            }
        }

        binding.llTab1.setOnClickListener{ navigateTo(ModuleSettingOpinion2Activity::class.java) }
        // The tab is made visible here and hidden nowhere in this screen, so when IS_OFFLINE is
        // true it keeps whatever visibility the layout gives it.
        if (!AppConfig.IS_OFFLINE) {
            binding.llTab2.visibility = View.VISIBLE
        }
        // Customer service page, tagged with the app and, when logged in, the user
        binding.llTab2.setOnClickListener{
            var url = AppConfig.USER_SERVICE_URL + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"
            if (UserInfoUtils.getInstance().isLogin) {
                url = url + "&desc=" + UserInfoUtils.getInstance().userInfoEntity.phone + "(" + UserInfoUtils.getInstance().userInfoEntity.id + ")"
            }
            // ARouter resolves the path to the web-view screen and hands it the built URL as its
            // "url" string extra.
            ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation()
        }
    }

    private val tablist = mutableListOf<Triple<Int, String, String>>(
        Triple(R.mipmap.module_setting_user_icon_gnyc, "功能异常", "功能闪退，内容报错，功能缺少"),
        Triple(R.mipmap.module_setting_user_icon_ggwt, "广告问题", "广告无法关闭，广告太多，广告扣费"),
    )
    override fun initBR(): Int = 0
}
