/*
 * Abstract data-binding class for the fragment_fw_gong_ju_tab layout, exposing two FrameLayout
 * fields and one bindable BaseViewModel variable. A concrete subclass must implement setData.
 * Every static inflate and bind overload passes the layout ID and a binding component to
 * ViewDataBinding. The component is DataBindingUtil's default unless a caller supplies one.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;

public abstract class FragmentFwGongJuTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainer1;

  /**
   * Set by the subclass's setData. getData returns it, and it is null until that first call.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Receives the two containers already resolved by the subclass; _localFieldCount is the number
   * of observable fields that subclass watches.
   */
  protected FragmentFwGongJuTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout bannerContainer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainer1 = bannerContainer1;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentFwGongJuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the attach decision to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwGongJuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFwGongJuTabBinding>inflateInternal(inflater, R.layout.fragment_fw_gong_ju_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFwGongJuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwGongJuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentFwGongJuTabBinding>inflateInternal(inflater, R.layout.fragment_fw_gong_ju_tab, null, false, component);
  }

  @NonNull
  public static FragmentFwGongJuTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwGongJuTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_fw_gong_ju_tab.
    return (FragmentFwGongJuTabBinding)bind(component, view, R.layout.fragment_fw_gong_ju_tab);
  }
}
