package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the phone-number sign-in SDK's token callback.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
