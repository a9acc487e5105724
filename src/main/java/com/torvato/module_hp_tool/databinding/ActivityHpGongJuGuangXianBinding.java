/*
 * Declares four public view fields and the static factories for the data-binding layout
 * activity_hp_gong_ju_guang_xian, and declares no binding variables or setters. Every factory goes
 * through inflateInternal or the base bind with this layout id. ViewDataBinding resolves the
 * concrete subclass for that layout and returns it typed as this abstract class.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.R;

/**
 * Data binding for layout activity_hp_gong_ju_guang_xian.
 * <p>
 * This generated binding exposes:
 * <ul>
 * <li>bannerContainer (FrameLayout)</li>
 * <li>customsTbTitle and ivBack (Toolbar elements)</li>
 * <li>tvLight (TextView)</li>
 * </ul>
 * </p>
 */
public abstract class ActivityHpGongJuGuangXianBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView customsTbTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvLight;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size the slots for
     * observed fields; the concrete subclass supplies the value.
     */
    protected ActivityHpGongJuGuangXianBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
            ImageView ivBack, TextView tvLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.customsTbTitle = customsTbTitle;
        this.ivBack = ivBack;
        this.tvLight = tvLight;
    }

    @NonNull
    public static ActivityHpGongJuGuangXianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpGongJuGuangXianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the caller pass a component explicitly; the root is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityHpGongJuGuangXianBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_guang_xian, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpGongJuGuangXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpGongJuGuangXianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityHpGongJuGuangXianBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_guang_xian, null, false, component);
    }

    @NonNull
    public static ActivityHpGongJuGuangXianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpGongJuGuangXianBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type for
        // this layout id.
        return (ActivityHpGongJuGuangXianBinding) bind(component, view, R.layout.activity_hp_gong_ju_guang_xian);
    }
}
