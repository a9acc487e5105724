package com.hjq.bar;

/**
 * Stand-in for the TitleBar library's listener (not served by any registry).
 */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
