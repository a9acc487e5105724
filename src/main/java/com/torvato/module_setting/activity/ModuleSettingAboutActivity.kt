/*
 * Shows an About screen in Compose: a title bar whose back action closes the host activity, then
 * the app icon, name, version, channel and filing number taken from AppConfig. A note appears when
 * the stored AD_DEBUG flag is true. The activity passes setContent the lambda held in
 * ModuleSettingAboutContent, and that lambda calls AboutScreen. Tapping the icon enough times
 * flips the stored flag, shows a toast and calls BaseUtils.resetApp.
 */
package com.torvato.module_setting.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.ui.NativeTitleBar
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.module_setting.utils.BaseUtils
import com.hjq.toast.Toaster

class ModuleSettingAboutActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ModuleSettingAboutContent.aboutScreen)
    }
}

@Composable
fun AboutScreen() {
    // The context serves two purposes: the back action casts it to Activity to finish it, and the
    // toggle passes it to BaseUtils.resetApp.
    val context = LocalContext.current
    // The count survives recomposition but starts again at 0 whenever the screen leaves
    // composition, for example when the activity is recreated.
    var clickCount by remember { mutableIntStateOf(0) }
    // The flag is read once, with false as the default. The value is remembered without a key and
    // never reassigned, so it stays fixed for this composition even after the toggle saves the
    // opposite value.
    val mIsAdDebug by remember { mutableStateOf(MmkvUtils.get("AD_DEBUG", false)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cast needs this screen to be hosted directly in an Activity; any other context would
        // throw here when back is pressed.
        NativeTitleBar(title = "关于我们") {
            (context as Activity).finish()
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 150.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.mipmap.app_icon),
                    contentDescription = "App Icon",
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable {
                            // Compares the count before this click, then toggles the ad environment and restarts
                            if (clickCount++ == 10) {
                                // This runs on the eleventh tap: taps one to ten raise clickCount
                                // from 0 to 10, and the eleventh tap sees 10. The message names
                                // the target environment, which is the opposite of the flag read
                                // at composition.
                                Toaster.show("广告已切换到${if (!mIsAdDebug) "测试" else "正式"}环境")
                                // The inverted flag is written under the same AD_DEBUG key that
                                // was read when the screen was composed.
                                MmkvUtils.save("AD_DEBUG", !mIsAdDebug)
                                // After this reset, another eleven taps are needed before the next
                                // toggle can happen.
                                clickCount = 0
                                BaseUtils.resetApp(context)
                            }
                        },
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.height(26.dp))
                Text(
                    text = AppConfig.APP_NAME,
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(26.dp))
                Text(
                    text = AppConfig.VERSION_NAME,
                    color = Color.Black,
                    fontSize = 16.sp
                )
                Spacer(Modifier.height(26.dp))
                Text(
                    text = AppConfig.APP_UMENG_CHANNEL,
                    color = Color.Black,
                    fontSize = 16.sp
                )

                Spacer(Modifier.height(26.dp))
                Text(
                    text = AppConfig.FILING_NO,
                    color = Color.Black,
                    fontSize = 16.sp
                )

                // This note depends on the flag as read at composition, so it shows the
                // environment in effect when the screen opened, not one just toggled.
                if (mIsAdDebug) {
                    Spacer(Modifier.height(26.dp))
                    Text(
                        text = "当前广告环境为测试环境",
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}
