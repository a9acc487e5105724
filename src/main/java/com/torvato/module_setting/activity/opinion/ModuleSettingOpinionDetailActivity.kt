/*
 * Collects free-text feedback in a Compose form. On submit it opens the customer-service page
 * through the web view route, adding the app name, the application id and the typed text as query
 * parameters. Blank input stops at a toast and does not navigate.
 */
package com.torvato.module_setting.activity.opinion

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.ui.NativeTitleBar

/**
 * The feedback form: the text is handed to the customer-service page as its desc.
 */
class ModuleSettingOpinionDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OpinionDetailScreen() }
    }
}

@Composable
fun OpinionDetailScreen() {
    val context = LocalContext.current
    // Kept with remember only, so the typed text survives recomposition but is lost when the
    // activity is recreated, for example on rotation.
    var text by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        NativeTitleBar(title = "意见反馈") {
            (context as Activity).finish()
        }
        // height(200.dp) comes before padding(16.dp), so the 200dp includes the padding. The field
        // itself draws 168dp tall and 32dp narrower than the screen.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            placeholder = { Text("请描述您遇到的问题或建议") },
            modifier = Modifier.fillMaxWidth().height(200.dp).padding(16.dp)
        )
        Button(
            onClick = {
                if (text.isBlank()) {
                    // isBlank also rejects whitespace-only input such as "   ", not just an empty
                    // field.
                    Toaster.show("请输入反馈内容")
                } else {
                    // Only the feedback text goes through Uri.encode, so "a b&c" becomes
                    // "a%20b%26c" and cannot start a new parameter. The pieces are joined with
                    // "&", which forms valid parameters only if USER_SERVICE_URL already holds a
                    // "?".
                    val url = AppConfig.USER_SERVICE_URL + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")" + "&desc=" + Uri.encode(text)
                    ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text("提交")
        }
    }
}
