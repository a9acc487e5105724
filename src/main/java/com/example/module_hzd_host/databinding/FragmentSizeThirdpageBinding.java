/*
 * Declares the binding for the fragment_size_thirdpage layout: public final references to six tab
 * images and a title image, plus a bindable BaseViewModel slot. Its static inflate and bind
 * factories all route through ViewDataBinding to that layout. The concrete subclass supplies
 * setData and the click wiring. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentSizeThirdpageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and read by the subclass when a click arrives; exposed
     * read-only through getData.
     */
    @Bindable
    protected BaseViewModel mData;
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final ImageView ivTab3;
    @NonNull
    public final ImageView ivTab4;
    @NonNull
    public final ImageView ivTab5;
    @NonNull
    public final ImageView ivTab6;
    @NonNull
    public final ImageView ivTitle;
    /**
     * Receives views the subclass has already found. The argument order is the contract that the
     * subclass's list of casts must follow.
     */
    protected FragmentSizeThirdpageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4
        , ImageView ivTab5, ImageView ivTab6, ImageView ivTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
        this.ivTab6 = ivTab6;
        this.ivTitle = ivTitle;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setData(@Nullable BaseViewModel Data);

    @Nullable
    public BaseViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentSizeThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as Object. inflateInternal returns the concrete binding for the layout,
     * which is cast here.
     */
    @NonNull
    @Deprecated
    public static FragmentSizeThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSizeThirdpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size_thirdpage, root, attachToRoot, component);
    }
    /**
     * With no parent the layout is inflated with a null root and not attached, so no parent layout
     * params are applied to its root view.
     */
    @NonNull
    public static FragmentSizeThirdpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSizeThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSizeThirdpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size_thirdpage, null, false, component);
    }
    /**
     * Binds an existing view hierarchy built from fragment_size_thirdpage instead of inflating a
     * new one.
     */
    public static FragmentSizeThirdpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSizeThirdpageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSizeThirdpageBinding)bind(component, view, R.layout.fragment_size_thirdpage);
    }
}
