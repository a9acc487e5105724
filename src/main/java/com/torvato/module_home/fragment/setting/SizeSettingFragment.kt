/*
 * Builds a settings screen in Compose inside the fragment's layout: a background image, a centred
 * title and a list of five tappable rows taken from tablist. ScreenTab draws each row, and the
 * row's position in the list decides its action. Four rows open an activity or, through ARouter, a
 * web page. The cache row calls clearCache, which asks for confirmation, shows a progress dialog,
 * and after a delay empties the app cache directory.
 */
package com.torvato.module_home.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.user.UserInfoUtils
import com.torvato.lib_base.utils.BaseCommonDialog
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentSizeSettingBinding
import com.torvato.module_setting.activity.ModuleSettingAboutActivity
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterActivity
import com.hjq.toast.Toaster
import java.util.Timer
import java.util.TimerTask

class SizeSettingFragment : BaseMvvmFragment<FragmentSizeSettingBinding, BaseViewModel>() {

    /**
     * Each pair holds an icon resource and a row label. The order is load-bearing: the `when` in
     * initView routes by list index, so reordering or inserting entries means renumbering those
     * branches too.
     */
    private val tablist = mutableListOf<Pair<Int,String>>(
        Pair(R.mipmap.a_wode_ban_5, "隐私设置"),
        Pair(R.mipmap.a_wode_ban_6, "清除缓存"),
        Pair(R.mipmap.a_wode_ban_9, "反馈与投诉"),
        Pair(R.mipmap.a_wode_ban_7, "联系客服"),
        Pair(R.mipmap.a_wode_ban_8, "关于我们")
    )

    override fun initLayout(): Int = R.layout.fragment_size_setting

    override fun initBR(): Int = 0

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.composeview.setContent {
            Scaffold {
                Image(
                    painter = painterResource(id = R.mipmap.a_wode_ban_4),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    "个人中心", style = TextStyle(
                        fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color(
                            0xFF333333
                        )
                    ), modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                )

                // The title and the list are placed by fixed top paddings (45 dp and 134 dp)
                // rather than by a column, so a taller title would not push the list down.
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 134.dp)){
                    // itemsIndexed passes each row's index, which is the only thing the click
                    // handler uses to choose an action. The label is not consulted.
                    itemsIndexed(tablist){
                        index, item -> ScreenTab(item.first,item.second){
                        when(index){
                            0 -> navigateTo(ModuleSettingPrivacyManageActivity::class.java)
                            1 -> clearCache()
                            2 -> navigateTo(ModuleSettingHelpCenterActivity::class.java)
                            3 -> {
                                // The URL starts as USER_SERVICE_URL followed by "&name=" and the
                                // app name with the application id in parentheses. When a user is
                                // logged in, "&desc=" plus that user's phone and id in parentheses
                                // is added. Values are concatenated without encoding.
                                var url = AppConfig.USER_SERVICE_URL + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"
                                if (UserInfoUtils.getInstance().isLogin) {
                                    url = url + "&desc=" + UserInfoUtils.getInstance()
                                        .userInfoEntity.phone + "(" + UserInfoUtils.getInstance().userInfoEntity.id + ")"
                                }
                                ARouter.getInstance().build("/base/route/WebViewActivity").withString("url",url).navigation()
                            }
                            4 -> navigateTo(ModuleSettingAboutActivity::class.java)
                        }
                    }

                    }


                }

            }
        }
    }

    /**
     * Modifier order matters here. The 25 dp bottom padding comes before height and clickable, so
     * each row takes 85 dp but only the upper 60 dp responds to taps.
     */
    @Composable
    fun ScreenTab(pic:Int,name:String,onClick: ()->Unit){
        Box( modifier = Modifier
            .padding(bottom = 25.dp)
            .height(60.dp)
            .clickable(onClick = onClick)){

            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(bottom = 2.dp) ) {
                Image(painter = painterResource(id = pic), contentDescription = null,modifier = Modifier
                    .padding(start = 29.dp)
                    .size(20.dp))

                Text(text = name, modifier =
                Modifier.padding(start = 17.dp),
                    style = TextStyle(color = Color(0xFF222222), fontSize = 15.sp))
                // The weighted Spacer takes all leftover width, pushing the trailing image to the
                // right edge, 29 dp in, mirroring the icon's 29 dp start inset.
                Spacer(modifier = Modifier.weight(1F))
                Image(painter = painterResource(id = R.mipmap.a_wode_ban_10), contentDescription =null,modifier = Modifier.padding(end = 29.dp) )
            }

        }
        }

    /**
     * 清除缓存确认
     */
    private fun clearCache() {
        // Both dialogs are created up front so that the positive-click listener can reach
        // loadDialog after closing the confirmation.
        val confirmDialog = BaseCommonDialog(mContext)
        val loadDialog = BaseLoadProgressDialog(mContext, "请等待...")
        confirmDialog.setTitle("清除缓存")
        confirmDialog.setMessage("你确定要清除缓存吗？").setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                confirmDialog.dismiss()
                loadDialog.show()

                // 2000 毫秒后清空缓存目录，关闭加载框并提示清除成功
                val timer = Timer()
                val clearTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        // Only the children of cacheDir are removed; the directory itself stays.
                        // listFiles() can return null, in which case nothing is deleted. The
                        // results of deleteRecursively are ignored, so the success toast appears
                        // even if some files remain.
                        mContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                        loadDialog.dismiss()
                        Toaster.show("清除成功")
                        timer.cancel()
                    }
                }
                // Runs once after 2000 ms on the Timer's own thread, not the main thread; the task
                // cancels the Timer, which ends that thread.
                timer.schedule(clearTask, 2000)
            }

            // Cancelling only closes the confirmation; no timer is created and nothing is deleted.
            override fun onNegtiveClick() {
                confirmDialog.dismiss()
            }
        }).show()
        // The size is set after show(). The width is the screen width minus 200, so a 1080-wide
        // screen gives an 880-wide dialog, and the height wraps its content.
        val window = confirmDialog.window!!
        window.setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    }
