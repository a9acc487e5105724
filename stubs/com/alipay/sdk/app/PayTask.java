package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for Alipay's PayTask (the served SDK needs the R class that only Android's build
 * makes): every payment answers unpaid, resultStatus "6001" (cancelled). Only a test's own call to
 * setResultStatus changes that answer.
 */
public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "6001".equals(resultStatus) ? "用户中途取消" : "");
        return result;
    }
}
