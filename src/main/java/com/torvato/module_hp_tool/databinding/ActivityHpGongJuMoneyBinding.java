/*
 * Abstract ViewDataBinding for the money screen. It exposes the banner container, the amount
 * input, the toolbar and the result text view, plus the bindable data variable of type
 * BaseViewModel. setData is abstract so the concrete class can mark its dirty bit and request a
 * rebind. getData returns mData, which stays null until set. Every static inflate and bind
 * overload resolves through R.layout.activity_hp_gong_ju_money, using DataBindingUtil's default
 * component when none is given.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;

/**
 * Data binding base for activity_hp_gong_ju_money: the amount input, the result and the data
 * variable whose currentType the three buttons set.
 */
public abstract class ActivityHpGongJuMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EditText etVal;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Result view, taken from slot 6 of the impl's binding array.
   */
  @NonNull
  public final TextView tvVal;

  /**
   * Null until setData runs; taps made in the meantime are dropped by the click callback.
   */
  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpGongJuMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EditText etVal, Toolbar returnTb, TextView tvVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.etVal = etVal;
    this.returnTb = returnTb;
    this.tvVal = tvVal;
  }

  /**
   * Implemented to store the model, set its dirty bit and queue a rebind; the three buttons act on
   * a model only after this call.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpGongJuMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument form, so both take one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpGongJuMoneyBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpGongJuMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: with a null parent, the root gets no parent layout params.
    return ViewDataBinding.<ActivityHpGongJuMoneyBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_money, null, false, component);
  }

  @NonNull
  public static ActivityHpGongJuMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns for this layout id.
    return (ActivityHpGongJuMoneyBinding)bind(component, view, R.layout.activity_hp_gong_ju_money);
  }
}
