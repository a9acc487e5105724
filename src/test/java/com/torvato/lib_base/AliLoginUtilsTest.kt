/*
 * Checks AliLoginUtils' one-click phone sign-in check against PhoneNumberAuthHelper.
 * `setDeviceToken` decides whether the device supports one-click sign-in and which token it
 * yields. `login` builds an instance whose listener records each callback in `heard`. `check`
 * clears that list, runs `checkAliLoginEnv`, idles the main looper and returns what was heard.
 * `tearDown` clears the device token after each test.
 */
package com.torvato.lib_base

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.torvato.lib_base.utils.AliLoginUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** One-click phone sign-in through the sign-in SDK (stand-in). */
@RunWith(RobolectricTestRunner::class)
class AliLoginUtilsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val heard = mutableListOf<String>()

    private fun login(key: String = "key") = AliLoginUtils(app, key, "一键登录").apply {
        setTokenExternalListener(object : AliLoginUtils.TokenExternalListener {
            // Each callback appends a fixed label, so the tests compare call order as a list of
            // strings.
            override fun checkLoginEnvSuccess() { heard += "env ok" }
            override fun authTokenSuccess(msg: String) { heard += "token $msg" }
            override fun authTokenFailure() { heard += "failure" }
        })
    }

    private fun check(login: AliLoginUtils, showDialog: Boolean): List<String> {
        heard.clear()
        login.checkAliLoginEnv(showDialog)
        // Callbacks may be posted to the main looper, so the list is read only after it is idle.
        ShadowLooper.idleMainLooper()
        return heard.toList()
    }

    @After
    fun tearDown() = PhoneNumberAuthHelper.setDeviceToken(null)

    @Test
    fun onThisDeviceOneClickLoginIsUnavailable() {
        // With no device token, the only callback is the failure.
        assertEquals(listOf("failure"), check(login(), true))
    }

    @Test
    fun aDeviceThatSupportsItHandsTheTokenOn() {
        PhoneNumberAuthHelper.setDeviceToken("tok")
        val login = login()
        // `showDialog = false` stops after the environment check. With true, the token "tok" is
        // delivered after it.
        assertEquals(listOf("env ok"), check(login, false))
        assertEquals(listOf("env ok", "token tok"), check(login, true))
    }

    @Test
    fun destroyedOrKeylessItNoLongerAsks() {
        PhoneNumberAuthHelper.setDeviceToken("tok")
        // An empty key produces no callbacks at all, and so does an instance after
        // `destroyAliLogin`.
        assertEquals(emptyList<String>(), check(login(""), true))
        val login = login()
        login.destroyAliLogin()
        assertEquals(emptyList<String>(), check(login, true))
    }

    @Test
    fun theAuthPageResourcesItNamesExist() {
        val page = LayoutInflater.from(app).inflate(R.layout.lib_ali_port_dialog_action_bar, null)
        assertNotNull(page.findViewById(R.id.btn_close))
        listOf("drawable/mytel_app_launcher", "drawable/login_btn_bg", "drawable/dialog_page_background",
            "anim/in_activity", "anim/out_activity").forEach {
            // `getIdentifier` returns 0 for a missing resource, so each named drawable and
            // animation must exist in the app's package.
            assertNotEquals(it, 0, app.resources.getIdentifier(it, null, app.packageName))
        }
    }
}
