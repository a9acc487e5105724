/*
 * Shows the privacy settings screen in Compose: a title bar whose back action finishes the hosting
 * activity, then one tappable row per entry of a fixed two-item list. A tap routes through ARouter
 * to the web view route and passes that row's URL as the "url" string extra.
 */
package com.torvato.module_setting.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.ui.NativeTitleBar

/**
 * 隐私设置: the privacy policy and the user agreement, each opened in the web page.
 */
class ModuleSettingPrivacyManageActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PrivacyManageScreen() }
    }
}

@Composable
fun PrivacyManageScreen() {
    // Back calls finish on this context, so the screen must run under an Activity context; any
    // other context makes the cast throw ClassCastException.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        NativeTitleBar(title = "隐私设置") {
            (context as Activity).finish()
        }
        // Rows keep list order, privacy policy first, and each pair splits into the label shown
        // and the URL opened. clickable sits before padding, so the whole padded row takes the
        // tap.
        listOf("隐私政策" to AppConfig.PRIVACY_URL, "用户协议" to AppConfig.USER_PROTOCOL_URL).forEach { (name, url) ->
            Text(
                text = name,
                color = Color(0xFF222222),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation()
                    }
                    .padding(horizontal = 29.dp, vertical = 18.dp)
            )
        }
    }
}
