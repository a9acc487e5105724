/*
 * Static helpers that act on the window or resources passed in and keep no state between calls.
 */
package com.torvato.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：状态栏、屏幕宽度、时间格式化
 */
public class BaseUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下，深色状态栏文字
     */
    public static void setStatusBarLucency(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws content under the status bar, so the layout has to pad its own
        // top edge.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏颜色，深色状态栏文字
     */
    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        // This replaces every system UI flag, so it also clears the fullscreen layout flags set by
        // setStatusBarLucency.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param time 秒
     */
    public static String formatTime(long time, String pattern) {
        // Seconds are multiplied to milliseconds, and the result is formatted in the default time
        // zone; for example, 60 becomes Date(60000). A new formatter is made on each call, so
        // callers share no formatter state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time * 1000));
    }
}
