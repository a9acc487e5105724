/*
 * Abstract ViewDataBinding for the LCD layout that holds its two views in public final fields
 * fixed at construction. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_hp_gong_ju_lcd, and that layout
 * id selects the concrete binding. The overloads without a component supply DataBindingUtil's
 * default component, and the forms that take a component are deprecated.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.R;

/**
 * Data binding base for activity_hp_gong_ju_lcd: the full-screen colour panel and its hint; the
 * layout declares no variables.
 */
public abstract class ActivityHpGongJuLcdBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the impl's binding array; this is the tap target whose background the
   * activity recolours.
   */
  @NonNull
  public final LinearLayout lcdLl;

  @NonNull
  public final TextView lcdTv;

  protected ActivityHpGongJuLcdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lcdLl, TextView lcdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcdLl = lcdLl;
    this.lcdTv = lcdTv;
  }

  @NonNull
  public static ActivityHpGongJuLcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and falls through to the deprecated four-argument form, so
    // both share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuLcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpGongJuLcdBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_lcd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpGongJuLcdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuLcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached, with no parent
    // layout params applied.
    return ViewDataBinding.<ActivityHpGongJuLcdBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_lcd, null, false, component);
  }

  @NonNull
  public static ActivityHpGongJuLcdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuLcdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHpGongJuLcdBinding)bind(component, view, R.layout.activity_hp_gong_ju_lcd);
  }
}
