/*
 * Holds the single TextView handle of the list row layout module_setting_item_style2. It is
 * obtained through inflate for new views or bind for an existing row root, and
 * ModuleSettingItemStyle2BindingImpl sets it once.
 */
package com.torvato.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_setting.R;

/**
 * Data binding for module_setting_item_style2: a list row of one title; no variables.
 */
public abstract class ModuleSettingItemStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only tvTitle is taken here; the subclass keeps the root itself.
   */
  protected ModuleSettingItemStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * root may be null.
   */
  @NonNull
  public static ModuleSettingItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ModuleSettingItemStyle2Binding>inflateInternal(inflater, R.layout.module_setting_item_style2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleSettingItemStyle2Binding bind(@NonNull View view) {
    return (ModuleSettingItemStyle2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_item_style2);
  }
}
