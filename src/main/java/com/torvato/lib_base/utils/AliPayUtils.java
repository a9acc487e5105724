/*
 * Runs an Alipay payment for a signed order string on a background thread and delivers the result
 * status to a callback on the thread that called pay. getInstance lazily creates one shared
 * instance with double-checked locking on a volatile field. pay builds a Handler for the calling
 * thread, starts a thread that runs the blocking payV2 call, and posts the result map back as a
 * message; the handler wraps it in PayResult and passes only resultStatus to the callback.
 */
package com.torvato.lib_base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtils {
    private static final int SDK_PAY_FLAG = 1;
    /**
     * volatile makes a fully built instance visible to other threads once the locked check assigns
     * it.
     */
    private static volatile AliPayUtils aliPayUtils ;

    public static AliPayUtils getInstance(){
        if (aliPayUtils  == null){
            synchronized (AliPayUtils.class){
                if (aliPayUtils == null){
                    aliPayUtils = new AliPayUtils();
                }
            }
        }
        return aliPayUtils;
    }

    /**
     * 进行支付宝支付
     * @param activity
     * @param orderInfo  orderString(签名后的订单信息)
     * @param isShowPayLoading  显示加载状态框
     * @param callBack   // 支付宝返回的状态
     */
   public void pay(Activity activity, final String orderInfo, final boolean isShowPayLoading, final AliPayListener callBack){

        @SuppressLint("HandlerLeak")
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        callBack.callBack(payResult.getResultStatus());
                        break;
                    }
                }
            }
        };

        // payV2 blocks until the payment flow ends, which is why it runs on its own thread rather
        // than the caller's.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, isShowPayLoading);

                Message msg = new Message();
                // The handler acts only on messages with this flag, so another what value would
                // never reach the callback.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    public interface AliPayListener{
        void callBack(String resultStatus);
    }


    public class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        /**
         * A null map leaves all three fields null, so the callback receives null; keys other than
         * the three are ignored.
         */
        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }
    }


}
