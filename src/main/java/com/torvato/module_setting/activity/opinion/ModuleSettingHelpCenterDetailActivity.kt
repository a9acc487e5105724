/*
 * Shows one help question and its answer, chosen by the "type" and "index" extras sent from
 * ModuleSettingHelpCenterSubActivity. The type picks between the functionalAbnormalities and
 * advertisingIssues lists of title-and-answer pairs, and the index selects the entry. The screen
 * also carries the same feedback and customer-service shortcuts as the other help pages.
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
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterDetailpageBinding
import com.torvato.module_setting.utils.advertisingIssues
import com.torvato.module_setting.utils.functionalAbnormalities

class ModuleSettingHelpCenterDetailActivity : BaseMvvmActivity<ModuleSettingHelpcenterDetailpageBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.module_setting_helpcenter_detailpage

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        val type = intent.getStringExtra("type")
        // A missing index defaults to 0, the first entry of the chosen list.
        val index = intent.getIntExtra("index",0)
        binding.ivBack.setOnClickListener{ finish() }

        // Only the two exact category strings are handled; any other or null type leaves both text
        // views with their layout contents. For example, type 功能异常 with index 2 shows the third
        // pair of functionalAbnormalities, first as the title and second as the answer.
        if(type == "功能异常"){
            binding.tvType.text = functionalAbnormalities[index].first
            binding.tvDesc.text = functionalAbnormalities[index].second
        }else if(type == "广告问题"){
            binding.tvType.text = advertisingIssues[index].first
            binding.tvDesc.text = advertisingIssues[index].second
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
