/*
 * A LinearLayout that reads the system status bar height once, when it is built. The use_type
 * attribute decides how that height is used. Type 0, the default, fixes the view's height to the
 * status bar height. Type 1 adds the height as top padding and measures normally, and any other
 * value simply measures normally.
 */
package com.dorvevo.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvevo.lib_jtkj_common.R;

/**
 * 自动获取状态栏高度，沉浸显示
 */
public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight, type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void init(AttributeSet attrs) {

        // The platform dimension is looked up by name. If it is missing, the id is 0 and the
        // height stays 0, so a type 0 view measures to zero height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (attrs != null) {
            // When attrs is null, type stays 0.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = ta.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            ta.recycle();
        }

        if (type == 1) {
            // Only the top padding is replaced; the other sides keep their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For type 0, the width comes from the spec and the suggested minimum, and
        // heightMeasureSpec is ignored. super.onMeasure is skipped, so child views are not
        // measured.
        if (this.type == 0)
            setMeasuredDimension(ViewGroup.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
