/*
 * Declares the typed view fields and static factories for the data-binding layout
 * activity_hp_gong_ju_count, and leaves setData abstract for the concrete binding that reacts to
 * the bound view model. Every factory ends in ViewDataBinding.inflateInternal or the base bind,
 * called with this layout id, and ViewDataBinding picks the concrete class registered for that
 * layout. What callers receive is therefore the implementation, typed as this abstract class.
 * mData holds the bound BaseViewModel and is read back through getData.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;

/**
 * Data binding for the activity that shows the counting UI.
 * <p>
 * This generated class exposes:
 * <ul>
 * <li>{@link com.torvato.lib_base.viewModel.BaseViewModel data} field for databinding</li>
 * <li>key view references (bannerContainer, customsTbTitle, ivBack, tvVal)</li>
 * </ul>
 * </p>
 *
 * Bind pattern: use inflate(...) or bind(View).
 */
public abstract class ActivityHpGongJuCountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVal;

  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpGongJuCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, ImageView ivBack, TextView tvVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.ivBack = ivBack;
    this.tvVal = tvVal;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpGongJuCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a component explicitly; inflateInternal inflates the layout, attaches
    // it when attachToRoot is true and returns the concrete binding for it.
    return ViewDataBinding.<ActivityHpGongJuCountBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpGongJuCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHpGongJuCountBinding>inflateInternal(inflater, R.layout.activity_hp_gong_ju_count, null, false, component);
  }

  @NonNull
  public static ActivityHpGongJuCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpGongJuCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (ActivityHpGongJuCountBinding)bind(component, view, R.layout.activity_hp_gong_ju_count);
  }
}
