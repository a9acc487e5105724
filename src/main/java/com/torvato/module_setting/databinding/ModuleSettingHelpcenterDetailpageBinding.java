/*
 * Holds the typed view handles of module_setting_helpcenter_detailpage: one ImageView, two
 * LinearLayouts and two TextViews. inflate builds the views and bind wraps an existing root of
 * that layout. ModuleSettingHelpcenterDetailpageBindingImpl sets the final fields once in its
 * constructor.
 */
package com.torvato.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_setting.R;

/**
 * Data binding for module_setting_helpcenter_detailpage: one question (tvType) and its answer (tvDesc), with back and the two bottom entries; no variables.
 */
public abstract class ModuleSettingHelpcenterDetailpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  /**
   * The two TextViews arrive as tvDesc then tvType, while mapping gives tvType slot 2 and tvDesc
   * slot 3. Both are TextViews, so mixing them up would not fail; each text would simply land in
   * the other view.
   */
  protected ModuleSettingHelpcenterDetailpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTab1, LinearLayout llTab2, TextView tvDesc, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  @NonNull
  public static ModuleSettingHelpcenterDetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the views are added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ModuleSettingHelpcenterDetailpageBinding>inflateInternal(inflater, R.layout.module_setting_helpcenter_detailpage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleSettingHelpcenterDetailpageBinding bind(@NonNull View view) {
    return (ModuleSettingHelpcenterDetailpageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_setting_helpcenter_detailpage);
  }
}
