/*
 * Holds the single TextView handle, tvDesc, of the list row layout module_setting_item_style3.
 * inflate builds the row from that layout and bind wraps an existing root of it; both use the
 * default binding component. A subclass fills the field through the protected constructor.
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
 * Data binding for module_setting_item_style3: a list row of one line of text; no variables.
 */
public abstract class ModuleSettingItemStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected ModuleSettingItemStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ModuleSettingItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides, as in LayoutInflater, whether the row is added to
    // it.
    return ViewDataBinding.<ModuleSettingItemStyle3Binding>inflateInternal(inflater, R.layout.module_setting_item_style3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleSettingItemStyle3Binding bind(@NonNull View view) {
    return (ModuleSettingItemStyle3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_item_style3);
  }
}
