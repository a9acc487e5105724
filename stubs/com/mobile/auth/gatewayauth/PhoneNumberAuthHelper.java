package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the phone-number sign-in SDK (not served, and it needs a SIM and a carrier). It answers
 * on the main thread that one-click login is unavailable on this device; only a test's own call to
 * setDeviceToken makes the environment check pass and the login hand out that token.
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_OK = "600024";
    public static final String CODE_TOKEN_OK = "600000";
    public static final String CODE_UNAVAILABLE = "600011";

    private static String deviceToken;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        // Each call makes a new helper, unlike the SDK's getInstance, which returns one shared
        // helper.
        return new PhoneNumberAuthHelper(listener);
    }

    /** For tests: the token that this device's login hands out, or null for none. */
    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        answer(deviceToken != null, "{\"code\":\"" + (deviceToken != null ? CODE_ENV_OK : CODE_UNAVAILABLE) + "\"}");
    }

    public void getLoginToken(Context context, int timeout) {
        answer(deviceToken != null, deviceToken != null
                ? "{\"code\":\"" + CODE_TOKEN_OK + "\",\"token\":\"" + deviceToken + "\"}"
                : "{\"code\":\"" + CODE_UNAVAILABLE + "\"}");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void answer(boolean success, String json) {
        TokenResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) {
                return;
            }
            if (success) {
                target.onTokenSuccess(json);
            } else {
                target.onTokenFailed(json);
            }
        });
    }
}
