/*
 * Reports login state from the user info held by GlobalUserInfo: a user counts as logged in
 * exactly when that holder's current value is non-null, which is read fresh on each call.
 */
package com.torvato.lib_base.user;

import com.torvato.lib_base.constant.GlobalUserInfo;
import com.torvato.lib_base.retrofit.UserInfoResponse;

/**
 * 用户信息：登录状态与当前用户
 */
public class UserInfoUtils {

    private static final UserInfoUtils instance = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return getUserInfoEntity() != null;
    }

    public UserInfoResponse.UserInfoData getUserInfoEntity() {
        return GlobalUserInfo.INSTANCE.getUserInfo().getValue();
    }
}
