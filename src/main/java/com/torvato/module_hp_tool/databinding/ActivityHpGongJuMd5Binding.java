/*
 * Abstract ViewDataBinding for the MD5 screen. It exposes the banner container, the input field,
 * the back icon and four result text views, plus the bindable data variable of type BaseViewModel.
 * setData is abstract because the concrete class must also mark its dirty bit and request a
 * rebind. getData just returns mData, which is null until set. All static inflate and bind
 * overloads resolve through R.layout.activity_hp_gong_ju_md5; those without a component use
 * DataBindingUtil's default.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;

/**
 * Data binding base for activity_hp_gong_ju_md5: the input, the four digest views and the data
 * variable whose currentType the six buttons set.
 */
public abstract class ActivityHpGongJuMd5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EditText etVal;

  @NonNull
  public final ImageView ivBack;

  /**
   * tvVal1 to tvVal4 come from slots 9 to 12 of the impl's array, in that order.
   */
  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  @NonNull
  public final TextView tvVal4;

  /**
   * Null until setData runs; while it is null, button taps are dropped by the click callback
   * instead of failing.
   */
  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpGongJuMd5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EditText etVal, ImageView ivBack, TextView tvVal1,
      TextView tvVal2, TextView tvVal3, TextView tvVal4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.etVal = etVal;
    this.ivBack = ivBack;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
  }

  /**
   * The concrete class stores the model, marks its dirty bit and queues a rebind; until this is
   * called the buttons reach no view model.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpGongJuMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpGongJuMd5Binding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_md5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpGongJuMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityHpGongJuMd5Binding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_md5, null, false, component);
  }

  @NonNull
  public static ActivityHpGongJuMd5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMd5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHpGongJuMd5Binding)bind(component, view, R.layout.activity_hp_gong_ju_md5);
  }
}
