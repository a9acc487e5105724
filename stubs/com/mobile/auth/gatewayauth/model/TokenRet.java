package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in SDK's result: the code and token of a JSON answer.
 */
public class TokenRet {
    private String code;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code");
            ret.token = object.optString("token");
        } catch (JSONException e) {
            ret.code = "";
        }
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
