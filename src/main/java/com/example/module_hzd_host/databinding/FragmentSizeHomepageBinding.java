/*
 * Declares the data-binding class for fragment_size_homepage: final references to three Flow
 * helpers, twelve ImageViews and four TextViews, plus one bindable variable, mData, of type
 * BaseViewModel. The static inflate and bind overloads pass the layout ID to ViewDataBinding. Its
 * runtime creates the concrete subclass, which fills these fields through the protected
 * constructor. setData is left to that subclass, while getData reads mData back.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentSizeHomepageBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowTag2;

  @NonNull
  public final Flow flowTag3;

  @NonNull
  public final Flow flowTag4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivTab10;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTab7;

  @NonNull
  public final ImageView ivTab8;

  @NonNull
  public final ImageView ivTab9;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivTitle3;

  @NonNull
  public final ImageView ivTitle4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Fields are assigned from views the subclass has already looked up; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected FragmentSizeHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowTag2, Flow flowTag3, Flow flowTag4, ImageView ivBg, ImageView ivBg2,
      ImageView ivTab10, ImageView ivTab5, ImageView ivTab6, ImageView ivTab7, ImageView ivTab8,
      ImageView ivTab9, ImageView ivTitle, ImageView ivTitle2, ImageView ivTitle3,
      ImageView ivTitle4, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag2 = flowTag2;
    this.flowTag3 = flowTag3;
    this.flowTag4 = flowTag4;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivTab10 = ivTab10;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.ivTab7 = ivTab7;
    this.ivTab8 = ivTab8;
    this.ivTab9 = ivTab9;
    this.ivTitle = ivTitle;
    this.ivTitle2 = ivTitle2;
    this.ivTitle3 = ivTitle3;
    this.ivTitle4 = ivTitle4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  /**
   * Implemented by the concrete subclass; the parameter accepts null.
   */
  public abstract void setData(@Nullable BaseViewModel Data);

  @Nullable
  public BaseViewModel getData() {
    // Returns null until a value has been stored in mData.
    return mData;
  }

  @NonNull
  public static FragmentSizeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload that
    // accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally into root, and returns the binding the
    // runtime maps to this layout ID.
    return ViewDataBinding.<FragmentSizeHomepageBinding>inflateInternal(inflater, R.layout.fragment_size_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizeHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for callers that place the root themselves.
    return ViewDataBinding.<FragmentSizeHomepageBinding>inflateInternal(inflater, R.layout.fragment_size_homepage, null, false, component);
  }

  public static FragmentSizeHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizeHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_size_homepage; the runtime picks
    // the binding class from the layout ID.
    return (FragmentSizeHomepageBinding)bind(component, view, R.layout.fragment_size_homepage);
  }
}
