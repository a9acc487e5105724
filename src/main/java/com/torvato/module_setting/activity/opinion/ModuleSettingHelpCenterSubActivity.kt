/*
 * Lists the questions of one help category and opens the answer screen for the tapped one. The
 * "type" extra from ModuleSettingHelpCenterActivity selects a list of title-and-answer pairs, and
 * only the titles are shown. A tap forwards the same type, plus an int under "index", to
 * ModuleSettingHelpCenterDetailActivity, which reads the pair back from the same list. The
 * feedback and customer-service shortcuts repeat those of the landing screen.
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
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterSubBinding
import com.torvato.module_setting.databinding.ModuleSettingItemStyle2Binding
import com.torvato.module_setting.utils.advertisingIssues
import com.torvato.module_setting.utils.bindAdapter
import com.torvato.module_setting.utils.functionalAbnormalities

class ModuleSettingHelpCenterSubActivity : BaseMvvmActivity<ModuleSettingHelpcenterSubBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.module_setting_helpcenter_sub

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        val type = intent.getStringExtra("type")
        binding.ivBack.setOnClickListener {finish()}
        // Any type other than 功能异常, including a null extra, falls back to advertisingIssues, while
        // the detail screen shows text only for the two exact strings. toMutableList builds a new
        // list, so the adapter does not hold the shared one.
        val list = (if (type == "功能异常") functionalAbnormalities else advertisingIssues).toMutableList()
        binding.rvList.bindAdapter<Pair<String, String>, ModuleSettingItemStyle2Binding>(list) {
            onBindView {
                    itemViewHolder, itemData, itemViewType ->
                itemViewHolder.let {
                    // The title is set visible on every bind, so each row shows it whatever the
                    // item layout's default is.
                    it.tvTitle.visibility = View.VISIBLE
                    it.tvTitle.text = itemData.first
                }
            }
            onItemClick {
                    itemViewHolder, itemData, itemViewType ->
                navigateToWithIntData(ModuleSettingHelpCenterDetailActivity::class.java,"type",type,"index",itemViewType)
            }
        }

        binding.llTab1.setOnClickListener{ navigateTo(ModuleSettingOpinion2Activity::class.java) }
        if (!AppConfig.IS_OFFLINE) {
            binding.llTab2.visibility = View.VISIBLE
        }
        // Customer service page, tagged with the app and, when logged in, the user
        binding.llTab2.setOnClickListener{
            var url = AppConfig.USER_SERVICE_URL + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"
            if (UserInfoUtils.getInstance().isLogin) {
                url = url + "&desc=" + UserInfoUtils.getInstance().userInfoEntity.phone + "(" + UserInfoUtils.getInstance().userInfoEntity.id + ")"
            }
            ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation()
        }
    }
    override fun initBR(): Int = 0
}
