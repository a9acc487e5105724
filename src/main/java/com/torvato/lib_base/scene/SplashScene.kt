/*
 * Draws the splash screen: a centred app icon, name and channel label, with a full-screen ad laid
 * over them when the view model says so, and a privacy consent dialog on top until consent is
 * given. The composable holds no state of its own. It reads three flags from SplashViewModel and
 * passes user actions back to it: the config fetch on first composition, the move home when the ad
 * ends, and acceptance from the dialog. Declining finishes the hosting Activity. The policy links
 * open a web page through an ARouter path, with the address passed as the "url" extra.
 */
package com.torvato.lib_base.scene

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.lib_base.ui.SplashAdView

@Composable
fun SplashScene(
    viewModel: SplashViewModel
) {
    // These flags are read during composition, so the screen redraws with new values only if the
    // view model exposes them as observable Compose state.
    val showSplashAd = viewModel.showSplashAd
    val showUserPrivacy = viewModel.showUserPrivacy
    val privacyAccepted = viewModel.privacyAccepted

    val context = LocalContext.current

    // Keying on Unit runs the fetch once when the composable enters composition, not again on
    // recomposition; the coroutine is cancelled if the composable leaves.
    LaunchedEffect(Unit) {
        viewModel.fetchAppConfig(context)
    }

    // Box stacks its children in order, so the ad declared after the info column is drawn above it
    // and covers it completely.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // App Info
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.app_icon),
                contentDescription = "App Icon",
                modifier = Modifier
                    .size(120.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = AppConfig.APP_NAME,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = AppConfig.APP_UMENG_CHANNEL,
                fontSize = 12.sp,
                color = Color.Black
            )
        }

        // In this composable, only the ad's onAdFinished callback leads to goToHome, so nothing
        // here moves on while showSplashAd stays false.
        if (showSplashAd) {
            SplashAdView(
                modifier = Modifier.fillMaxSize(),
                onAdFinished = {
                    viewModel.goToHome(context)
                }
            )
        }
    }

    // The dialog sits outside the Box and opens in its own window, so it appears above the ad too
    // when both flags call for it.
    if (!privacyAccepted) {
        // The empty onDismissRequest ignores back presses and taps outside the dialog, leaving the
        // two buttons as the only way out.
        AlertDialog(
            onDismissRequest = { },
            title = { Text("温馨提醒") },
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "感谢使用本产品！\n我们非常重视您的隐私和个人信息保护。在您使用前，请务必阅读、充分理解：",
                        fontSize = 18.sp,
                        color = Color.Gray,
                    )

                    // The row centres the links; the joining word and the user agreement link
                    // appear only while showUserPrivacy is true.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "《隐私政策》",
                            fontSize = 18.sp,
                            color = Color(0xFF2196F3),
                            modifier = Modifier.clickable {
                                // Both links build the same route and differ only in the url
                                // extra, so the path string has to match the one the web activity
                                // is registered under.
                                ARouter.getInstance()
                                    .build("/base/route/WebViewActivity")
                                    .withString("url", AppConfig.PRIVACY_URL)
                                    .navigation()
                            }
                        )
                        if (showUserPrivacy) {
                            Text("以及", fontSize = 18.sp, color = Color.Gray)
                            Text(
                                "《用户协议》",
                                fontSize = 18.sp,
                                color = Color(0xFF2196F3),
                                modifier = Modifier.clickable {
                                    ARouter.getInstance()
                                        .build("/base/route/WebViewActivity")
                                        .withString("url", AppConfig.USER_PROTOCOL_URL)
                                        .navigation()
                                }
                            )
                        }
                    }

                    Text(
                        "我们将严格按照以上政策为您提供更好的服务。如您同意以上政策，请点击【阅读并同意】按钮开始使用我们的产品及服务。",
                        fontSize = 18.sp,
                        color = Color.Gray,
                    )
                }
            },
            confirmButton = {
                Button(onClick = {
                    viewModel.handlePrivacyAccepted(context)
                }) {
                    // The click only notifies the view model; the dialog goes away on a later
                    // recomposition once privacyAccepted reads true.
                    Text("阅读并同意")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    (context as Activity).finish()
                }) {
                    // The context is cast straight to Activity, so this requires the composition
                    // to be hosted directly by an Activity; finishing it closes the app screen
                    // without recording consent.
                    Text("不同意")
                }
            }
        )
    }
}
