/*
 * Abstract ViewDataBinding for the date-difference screen. It holds twelve views in public final
 * fields: the banner, the back icon, the start and end pickers with their wrapping LinearLayouts,
 * and six result text views for day through second. There is no bindable variable, so the binding
 * carries views only. Each static inflate and bind overload resolves through
 * R.layout.activity_hp_gong_ju_ri_qi, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.R;

/**
 * Data binding base for activity_hp_gong_ju_ri_qi: the two date-time pickers and the difference
 * views; the layout declares no variables.
 */
public abstract class ActivityHpGongJuRiQiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * dayShow, monthShow, yearShow, hourShow, minuteShow and secondShow come from slots 6 through 11
   * of the impl's array, in that order.
   */
  @NonNull
  public final TextView dayShow;

  @NonNull
  public final TextView endDateTime;

  /**
   * endDateTimeWarp and startDateTimeWarp are LinearLayouts, distinct from the TextViews
   * endDateTime and startDateTime, which have similar names.
   */
  @NonNull
  public final LinearLayout endDateTimeWarp;

  @NonNull
  public final TextView hourShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView minuteShow;

  @NonNull
  public final TextView monthShow;

  @NonNull
  public final TextView secondShow;

  @NonNull
  public final TextView startDateTime;

  @NonNull
  public final LinearLayout startDateTimeWarp;

  @NonNull
  public final TextView yearShow;

  /**
   * Parameters are in alphabetical order, while the impl draws each one from a different slot, so
   * the two orders must not be mixed when fields change.
   */
  protected ActivityHpGongJuRiQiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView dayShow, TextView endDateTime,
      LinearLayout endDateTimeWarp, TextView hourShow, ImageView ivBack, TextView minuteShow,
      TextView monthShow, TextView secondShow, TextView startDateTime,
      LinearLayout startDateTimeWarp, TextView yearShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.dayShow = dayShow;
    this.endDateTime = endDateTime;
    this.endDateTimeWarp = endDateTimeWarp;
    this.hourShow = hourShow;
    this.ivBack = ivBack;
    this.minuteShow = minuteShow;
    this.monthShow = monthShow;
    this.secondShow = secondShow;
    this.startDateTime = startDateTime;
    this.startDateTimeWarp = startDateTimeWarp;
    this.yearShow = yearShow;
  }

  @NonNull
  public static ActivityHpGongJuRiQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuRiQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpGongJuRiQiBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_ri_qi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpGongJuRiQiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuRiQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root is returned on its own, without parent layout params.
    return ViewDataBinding.<ActivityHpGongJuRiQiBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_ri_qi, null, false, component);
  }

  @NonNull
  public static ActivityHpGongJuRiQiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuRiQiBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns for this layout id.
    return (ActivityHpGongJuRiQiBinding)bind(component, view, R.layout.activity_hp_gong_ju_ri_qi);
  }
}
