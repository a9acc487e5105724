/*
 * Drives the carrier one-tap phone login SDK and relays its results to a listener supplied by the
 * caller. The constructor stores the key and builds one token listener, then sets up the helper
 * with that key, an extra title-bar layout with a close button, and page styling chosen by the
 * button text. checkAliLoginEnv then asks the SDK to check the device; on the support code the
 * listener can open the authorization page via getLoginToken, and on the token code it closes the
 * page and passes the token out. setTokenExternalListener and checkAliLoginEnv must both run
 * before SDK callbacks arrive, because the callbacks use their values without null checks;
 * destroyAliLogin detaches the helper and turns later calls into no-ops.
 */
package com.torvato.lib_base.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.torvato.lib_base.R;
import com.torvato.lib_base.constant.AppConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AliLoginUtils {
    private Context context;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    /**
     * Called directly from both SDK callbacks, so it must be set before the environment check
     * starts.
     */
    private TokenExternalListener tokenExternalListener;
    private String loginKey;
    /**
     * Boxed flag set only in checkAliLoginEnv and unboxed in onTokenSuccess, so that method must
     * have run before a success callback arrives.
     */
    private Boolean isShowDialog;

    /**
     * @param context
     * @param infoKey  阿里云后台申请的key
     * @param sdkInfo  sdk 按钮信息  例如： 一键登录、免密登录、一键注册 等等字符串
     */
    public AliLoginUtils(Context context, String  infoKey, String sdkInfo) {
        this.context = context;
        this.loginKey = infoKey;
        initAliLogin(infoKey,sdkInfo);
    }

    /**
     * The listener is built before getInstance so the helper is created with it; the two remove
     * calls clear any layout or view config already on the helper before the new one is added.
     */
    private void initAliLogin(String  infoKey, String sdkInfo){
        //block处理取号回调
        mTokenResultListener = new TokenResultListener() {
            // Only two codes are handled here; any other success code is dropped without telling
            // the external listener.
            @Override
            public void onTokenSuccess(String s) {
                // 解析 token 信息
                TokenRet tokenRet = TokenRet.fromJson(s);
                //这里是sdk判断本机号能否使用的回调
                if ("600024".equals(tokenRet.getCode())) {
                    //终端支持一键登录，需要时直接拉起授权页
                    if (isShowDialog){
                        getLoginToken();
                    }
                    // Reported whether or not the page was requested, and right after the request,
                    // not after the page appears.
                    tokenExternalListener.checkLoginEnvSuccess();
                }
                //阿里获取取号的token成功
                else if ("600000".equals(tokenRet.getCode())) {
                    //关闭 loading 和授权页，再把 token 交给外部
                    mPhoneNumberAuthHelper.hideLoginLoading();
                    mPhoneNumberAuthHelper.quitLoginPage();
                    tokenExternalListener.authTokenSuccess(tokenRet.getToken());
                }
            }

            // Every failure reaches the external listener, but the page is quit only for the two
            // codes checked below.
            @Override
            public void onTokenFailed(String s) {
                TokenRet tokenRet = TokenRet.fromJson(s);
                //取号中途返回或一键登录 Loading 超时，退出授权页
                if ("600008".equals(tokenRet.getCode()) || "600015".equals(tokenRet.getCode())) {
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
                tokenExternalListener.authTokenFailure();
            }
        };
        //创建实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener);
        //移除之前的配置内容
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mPhoneNumberAuthHelper.setAuthSDKInfo(infoKey);
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.lib_ali_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View rootView) {
                        // 关闭按钮退出授权页
                        findViewById(R.id.btn_close).setOnClickListener (new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());
        // Both branches set the same layout values; only the one-key login text adds the two app
        // agreement links and their connector text. sdkInfo must be non-null because equals is
        // called on it.
        AuthUIConfig authUIConfig = null;
        //配置授权页面
        if (sdkInfo.equals("一键登录")) {
            authUIConfig = new AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", AppConfig.USER_PROTOCOL_URL) //协议1
                    .setAppPrivacyTwo( "《隐私政策》", AppConfig.PRIVACY_URL) //协议2
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                    .setWebViewStatusBarColor(0)
                    .setPrivacyState(false) //协议默认不勾选
                    .setPrivacyConectTexts(new String[]{"、", "和"})  // 修改协议文字连接符
                    .setCheckboxHidden(false) // 设置是否隐藏协议勾选框
                    .setNavHidden(true) //设置是否隐藏导航栏
                    .setSloganHidden(false)
                    .setSloganOffsetY(27)
                    .setSwitchAccHidden(true)
                    .setNavReturnHidden(true)//隐藏导航栏左键
                    .setNavHidden(true)//隐藏导航栏
                    .setSwitchAccHidden(true)//隐藏切换按钮
                    .setPrivacyState(false)//复选框默认状态（是否选中）
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogoOffsetY(0)
                    .setLogoWidth(42)
                    .setLogoHeight(42)
                    .setNumFieldOffsetY(69)
                    .setNumberSizeDp(17)
                    .setLogBtnOffsetY(127)
                    .setLogBtnHeight(50)
                    .setLogBtnMarginLeftAndRight(30)
                    .setLogBtnTextSizeDp(20)
                    .setLogBtnText(sdkInfo)
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setPageBackgroundPath("dialog_page_background")
                    .setAuthPageActIn("in_activity","out_activity")
                    .setAuthPageActOut("in_activity","out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setDialogHeight(350)
                    .setDialogWidth(310)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    .setDialogBottom(false)//弹窗底部
                    .create();
        }
        else {
            authUIConfig = new AuthUIConfig.Builder()
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                    .setWebViewStatusBarColor(0)
                    .setPrivacyState(false) //协议默认不勾选
                    .setCheckboxHidden(false) // 设置是否隐藏协议勾选框
                    .setNavHidden(true) //设置是否隐藏导航栏
                    .setSloganHidden(false)
                    .setSloganOffsetY(27)
                    .setSwitchAccHidden(true)
                    .setNavReturnHidden(true)//隐藏导航栏左键
                    .setNavHidden(true)//隐藏导航栏
                    .setSwitchAccHidden(true)//隐藏切换按钮
                    .setPrivacyState(false)//复选框默认状态（是否选中）
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogoOffsetY(0)
                    .setLogoWidth(42)
                    .setLogoHeight(42)
                    .setNumFieldOffsetY(69)
                    .setNumberSizeDp(17)
                    .setLogBtnOffsetY(127)
                    .setLogBtnHeight(50)
                    .setLogBtnMarginLeftAndRight(30)
                    .setLogBtnTextSizeDp(20)
                    .setLogBtnText(sdkInfo)
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setPageBackgroundPath("dialog_page_background")
                    .setAuthPageActIn("in_activity","out_activity")
                    .setAuthPageActOut("in_activity","out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setDialogHeight(350)
                    .setDialogWidth(310)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    .setDialogBottom(false)//弹窗底部
                    .create();
        }
        mPhoneNumberAuthHelper.setAuthUIConfig(authUIConfig);
    }

    /**
     * app 进入后，先执行请求查询当前手机环境是否支持阿里云一键登录
     * @param isShowDialog
     */
    public void checkAliLoginEnv(Boolean isShowDialog) {
        // A null or empty key stops here, leaving isShowDialog unchanged and issuing no SDK check.
        if (TextUtils.isEmpty(this.loginKey)) return;
        this.isShowDialog = isShowDialog;
        // Null only after destroyAliLogin, which makes this call a no-op.
        if (mPhoneNumberAuthHelper != null) {
            //************* 检测终端支持认证的方法（2：一键登录） *****************
            mPhoneNumberAuthHelper.checkEnvAvailable(2);
        }
    }

    /**
     * 调起阿里云一键登录授权页面
     */
    private void getLoginToken(){
        // The result comes back through mTokenResultListener rather than as a return value:
        // success with the token code closes the page and forwards the token.
        if (mPhoneNumberAuthHelper != null){
            //超时时间 5000 毫秒
            mPhoneNumberAuthHelper.getLoginToken(context,5000);
        }
    }

    public void setTokenExternalListener(TokenExternalListener tokenExternalListener) {
        this.tokenExternalListener = tokenExternalListener;
    }

    public interface TokenExternalListener{
        void checkLoginEnvSuccess(); //检测终端支持认证的方法成功回调
        void authTokenSuccess(String msg); //获取阿里云的取号后token 成功回调
        void authTokenFailure(); //获取阿里云的取号后token 失败回调
    }

    /**
     * Nulls the helper last so the null checks in checkAliLoginEnv and getLoginToken skip it
     * afterwards; the object cannot be set up again because initAliLogin is only called from the
     * constructor.
     */
    public void destroyAliLogin() {
        if (mPhoneNumberAuthHelper != null) {
            mTokenResultListener = null;
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
            // Detaching here matters because nulling mTokenResultListener above only clears this
            // class's field, not the reference the helper holds.
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(null);
            mPhoneNumberAuthHelper = null;
        }
    }
}
