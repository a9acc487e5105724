package com.torvato.lib_base.constant

/**
 * App-wide settings. There is no network here, so the page addresses point at the app's own assets.
 */
object AppConfig {
    const val APP_NAME = "测量工具"
    const val APPLICATION_ID = "com.torvato.lib_base"
    const val VERSION_NAME = "1.0.0"
    const val APP_UMENG_CHANNEL = "official"
    const val FILING_NO = "备案号：待备案"
    const val PRIVACY_URL = "file:///android_asset/privacyPolicy.html"
    const val USER_PROTOCOL_URL = "file:///android_asset/userProtocol.html"
    const val USER_SERVICE_URL = "file:///android_asset/userService.html?from=app"

    /** Offline builds read the privacy policy from assets and hide the customer-service entries. */
    @JvmField
    var IS_OFFLINE = true

    @JvmField
    var APP_MARKETS = 0
}
