/*
 * Both public methods run one private routine and differ only in the light-status-bar flag passed
 * to it.
 */
package com.dorvevo.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：内容延伸到状态栏下，状态栏着色
 * setStatusBar 用深色图标，setStatusBarWhite 用白色图标
 */
public class MyStatusBarUtils {

    public static void setStatusBar(Activity activity, String color) {
        apply(activity, color, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarWhite(Activity activity, String color) {
        apply(activity, color, 0);
    }

    /**
     * color must be a form Color.parseColor accepts, such as "#RRGGBB" or a color name, or it
     * throws IllegalArgumentException; setSystemUiVisibility replaces all earlier flags instead of
     * adding to them.
     */
    private static void apply(Activity activity, String color, int iconFlag) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | iconFlag);
    }
}
