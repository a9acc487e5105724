/*
 * Holds the typed view handles of module_setting_activity_opinion2 and the two ways to get them:
 * inflate builds the views, and bind wraps views already inflated from that layout.
 * ModuleSettingActivityOpinion2BindingImpl fills the final fields once in its constructor.
 */
package com.torvato.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_setting.R;

/**
 * Data binding for module_setting_activity_opinion2: the feedback categories, with back and the customer-service entry; no variables.
 */
public abstract class ModuleSettingActivityOpinion2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLxkf;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
   * views arrive in this parameter order, which a subclass must follow.
   */
  protected ModuleSettingActivityOpinion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, TextView tvLxkf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvLxkf = tvLxkf;
  }

  /**
   * Follows LayoutInflater for root and attachToRoot: with true the views are added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ModuleSettingActivityOpinion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ModuleSettingActivityOpinion2Binding>inflateInternal(inflater, R.layout.module_setting_activity_opinion2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of this layout; the result is cast to this type.
   */
  @NonNull
  public static ModuleSettingActivityOpinion2Binding bind(@NonNull View view) {
    return (ModuleSettingActivityOpinion2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_activity_opinion2);
  }
}
