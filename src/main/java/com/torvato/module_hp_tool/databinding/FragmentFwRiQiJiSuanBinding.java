/*
 * Declares the typed view references for fragment_fw_ri_qi_ji_suan and the static entry points
 * that either inflate the layout or bind an already inflated one. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. A subclass fills the final fields
 * once, in the constructor, from the views it has mapped.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.R;

/**
 * Data binding base for fragment_fw_ri_qi_ji_suan: the two date-time pickers and the difference
 * views; the layout declares no variables.
 */
public abstract class FragmentFwRiQiJiSuanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView dayShow;

  @NonNull
  public final TextView endDateTime;

  @NonNull
  public final LinearLayout endDateTimeWarp;

  @NonNull
  public final TextView hourShow;

  @NonNull
  public final TextView minuteShow;

  @NonNull
  public final TextView monthShow;

  @NonNull
  public final TextView startDateTime;

  @NonNull
  public final LinearLayout startDateTimeWarp;

  @NonNull
  public final TextView yearShow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentFwRiQiJiSuanBindingImpl passes 0. The view parameters follow the fields in name order,
   * not in layout order.
   */
  protected FragmentFwRiQiJiSuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView dayShow, TextView endDateTime,
      LinearLayout endDateTimeWarp, TextView hourShow, TextView minuteShow, TextView monthShow,
      TextView startDateTime, LinearLayout startDateTimeWarp, TextView yearShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.dayShow = dayShow;
    this.endDateTime = endDateTime;
    this.endDateTimeWarp = endDateTimeWarp;
    this.hourShow = hourShow;
    this.minuteShow = minuteShow;
    this.monthShow = monthShow;
    this.startDateTime = startDateTime;
    this.startDateTimeWarp = startDateTimeWarp;
    this.yearShow = yearShow;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentFwRiQiJiSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped and handed to inflateInternal together with the layout id,
   * which inflates through DataBindingUtil and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentFwRiQiJiSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFwRiQiJiSuanBinding>inflateInternal(inflater, R.layout.fragment_fw_ri_qi_ji_suan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentFwRiQiJiSuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwRiQiJiSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFwRiQiJiSuanBinding>inflateInternal(inflater, R.layout.fragment_fw_ri_qi_ji_suan, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_fw_ri_qi_ji_suan; the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentFwRiQiJiSuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFwRiQiJiSuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFwRiQiJiSuanBinding)bind(component, view, R.layout.fragment_fw_ri_qi_ji_suan);
  }
}
