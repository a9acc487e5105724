/*
 * Declares the data-binding class for activity_myunitchange, holding final references to seven
 * views of that layout. The static inflate and bind overloads pass the layout ID to
 * ViewDataBinding's inflateInternal or bind. The data-binding runtime then supplies the concrete
 * subclass whose constructor fills these fields. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones that take an explicit
 * component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

public abstract class ActivityMyunitchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTab1;

  /**
   * Typed as a TextView, not an EditText, so only TextView methods are available on it despite the
   * et prefix.
   */
  @NonNull
  public final TextView etTab2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner spiner1;

  @NonNull
  public final Spinner spiner2;

  @NonNull
  public final TextView tvBiaoti;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the number of observable fields they watch as _localFieldCount, along with the
   * view references they have already looked up from the layout.
   */
  protected ActivityMyunitchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTab1, TextView etTab2, ImageView ivBack, Spinner spiner1, Spinner spiner2,
      TextView tvBiaoti, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTab1 = etTab1;
    this.etTab2 = etTab2;
    this.ivBack = ivBack;
    this.spiner1 = spiner1;
    this.spiner2 = spiner2;
    this.tvBiaoti = tvBiaoti;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyunitchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyunitchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyunitchangeBinding>inflateInternal(inflater, R.layout.activity_myunitchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyunitchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyunitchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyunitchangeBinding>inflateInternal(inflater, R.layout.activity_myunitchange, null, false, component);
  }

  public static ActivityMyunitchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyunitchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps the layout ID to its concrete binding class; the cast holds only if view is
    // the root of an inflated activity_myunitchange.
    return (ActivityMyunitchangeBinding)bind(component, view, R.layout.activity_myunitchange);
  }
}
