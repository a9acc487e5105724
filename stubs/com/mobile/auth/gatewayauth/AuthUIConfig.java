package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the sign-in SDK's auth page style. The stand-in shows no auth page, so its builder
 * takes the settings and keeps none.
 */
public class AuthUIConfig {

    public static class Builder {
        public Builder setAppPrivacyOne(String arg0, String arg1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String arg0, String arg1) {
            return this;
        }

        public Builder setAppPrivacyColor(int arg0, int arg1) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int arg0) {
            return this;
        }

        public Builder setPrivacyState(boolean arg0) {
            return this;
        }

        public Builder setPrivacyConectTexts(String[] arg0) {
            return this;
        }

        public Builder setCheckboxHidden(boolean arg0) {
            return this;
        }

        public Builder setNavHidden(boolean arg0) {
            return this;
        }

        public Builder setSloganHidden(boolean arg0) {
            return this;
        }

        public Builder setSloganOffsetY(int arg0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean arg0) {
            return this;
        }

        public Builder setNavReturnHidden(boolean arg0) {
            return this;
        }

        public Builder setLogoImgPath(String arg0) {
            return this;
        }

        public Builder setLogoOffsetY(int arg0) {
            return this;
        }

        public Builder setLogoWidth(int arg0) {
            return this;
        }

        public Builder setLogoHeight(int arg0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int arg0) {
            return this;
        }

        public Builder setNumberSizeDp(int arg0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int arg0) {
            return this;
        }

        public Builder setLogBtnHeight(int arg0) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int arg0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int arg0) {
            return this;
        }

        public Builder setLogBtnText(String arg0) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String arg0) {
            return this;
        }

        public Builder setPageBackgroundPath(String arg0) {
            return this;
        }

        public Builder setAuthPageActIn(String arg0, String arg1) {
            return this;
        }

        public Builder setAuthPageActOut(String arg0, String arg1) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String arg0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String arg0) {
            return this;
        }

        public Builder setDialogHeight(int arg0) {
            return this;
        }

        public Builder setDialogWidth(int arg0) {
            return this;
        }

        public Builder setScreenOrientation(int arg0) {
            return this;
        }

        public Builder setDialogBottom(boolean arg0) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
