/*
 * Shows the feedback-type picker that the help-center screens open from their first tab: a list of
 * two labels, each opening ModuleSettingOpinionDetailActivity, plus a customer-service link
 * outside offline builds.
 */
package com.torvato.module_setting.activity.opinion

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.user.UserInfoUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_setting.R
import com.torvato.module_setting.databinding.ModuleSettingActivityOpinion2Binding
import com.torvato.module_setting.databinding.ModuleSettingItemStyle3Binding
import com.torvato.module_setting.utils.bindAdapter

class ModuleSettingOpinion2Activity : BaseMvvmActivity<ModuleSettingActivityOpinion2Binding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.module_setting_activity_opinion2
    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvList.bindAdapter<String, ModuleSettingItemStyle3Binding>(tablist) {
            onBindView {
                    itemViewHolder, itemData, itemViewType ->
                itemViewHolder.let {
                    it.tvDesc.text = itemData
                }
            }
            // The tapped label is not passed on, so both rows open the same detail screen with no
            // extras.
            onItemClick {
                    itemViewHolder, itemData, itemViewType ->
                navigateTo(ModuleSettingOpinionDetailActivity::class.java)
            }
        }
        // This is the only place tvLxkf is made visible, so offline builds keep the layout's
        // visibility.
        if (!AppConfig.IS_OFFLINE) {
            binding.tvLxkf.visibility = View.VISIBLE
        }
        // Customer service page, tagged with the app and, when logged in, the user
        binding.tvLxkf.setOnClickListener{
            // The URL takes the form USER_SERVICE_URL&name=APP_NAME(APPLICATION_ID), and a
            // logged-in user adds &desc=phone(id). The base URL must therefore already contain a
            // query string for these to read as parameters.
            var url = AppConfig.USER_SERVICE_URL + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"
            if (UserInfoUtils.getInstance().isLogin) {
                url = url + "&desc=" + UserInfoUtils.getInstance().userInfoEntity.phone + "(" + UserInfoUtils.getInstance().userInfoEntity.id + ")"
            }
            ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation()
        }
    }

    private val tablist = mutableListOf("使用疑问", "bug反馈")
    override fun initBR(): Int = 0
}
