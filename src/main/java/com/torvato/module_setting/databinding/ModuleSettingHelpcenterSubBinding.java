/*
 * Holds the typed view handles of module_setting_helpcenter_sub: an ImageView, two LinearLayouts
 * and a RecyclerView. inflate builds them from the layout, and bind wraps a root inflated
 * elsewhere. ModuleSettingHelpcenterSubBindingImpl assigns the final fields once in its
 * constructor.
 */
package com.torvato.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_setting.R;

/**
 * Data binding for module_setting_helpcenter_sub: a help topic's question list, with back and the two bottom entries; no variables.
 */
public abstract class ModuleSettingHelpcenterSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks, and the subclass
   * passes 0. The views come here in alphabetical order, not in slot order.
   */
  protected ModuleSettingHelpcenterSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTab1, LinearLayout llTab2, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rvList = rvList;
  }

  @NonNull
  public static ModuleSettingHelpcenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ModuleSettingHelpcenterSubBinding>inflateInternal(inflater, R.layout.module_setting_helpcenter_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleSettingHelpcenterSubBinding bind(@NonNull View view) {
    // Casts what ViewDataBinding.bind returns for this layout id; the view should be that layout's
    // root.
    return (ModuleSettingHelpcenterSubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_helpcenter_sub);
  }
}
