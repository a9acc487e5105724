/*
 * Holds the typed handles of the list row layout module_setting_item_style1: one ImageView and two
 * TextViews. inflate takes the parent and attachToRoot as LayoutInflater does, and bind wraps a
 * row view already inflated. ModuleSettingItemStyle1BindingImpl sets the fields once in its
 * constructor.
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

import com.torvato.module_setting.R;

/**
 * Data binding for module_setting_item_style1: a list row of icon, title and description; no variables.
 */
public abstract class ModuleSettingItemStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is ivIcon, tvDesc, tvTitle, while mapping gives tvTitle slot 2 and tvDesc
   * slot 3. So the subclass reads slot 3 before slot 2.
   */
  protected ModuleSettingItemStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ModuleSettingItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ModuleSettingItemStyle1Binding>inflateInternal(inflater, R.layout.module_setting_item_style1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleSettingItemStyle1Binding bind(@NonNull View view) {
    return (ModuleSettingItemStyle1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_item_style1);
  }
}
