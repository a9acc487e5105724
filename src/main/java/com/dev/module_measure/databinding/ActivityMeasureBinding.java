/*
 * Gives typed access to the root and nine child views of the activity_measure layout, among them a
 * RecyclerView and a Material TabLayout. inflate builds the layout and forwards its root to bind,
 * and bind may also be called on a root inflated by other means. bind resolves each id in order
 * and builds the binding only when all nine were found; otherwise it throws naming the first id
 * that failed.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_measure; the root must be a LinearLayout holding views with ids
 * container, indicator, ivBack, resultArea, tvCopy, tvResult, tvSave, tvShare, tvTitle, or bind throws.
 */
public final class ActivityMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RecyclerView, so the view under container must be one; bind's cast fails for any
   * other class.
   */
  @NonNull
  public final RecyclerView container;

  /**
   * Declared as the Material TabLayout, so the Material components library must supply this class
   * at run time.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout resultArea;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView container,
      @NonNull TabLayout indicator,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout resultArea,
      @NonNull TextView tvCopy,
      @NonNull TextView tvResult,
      @NonNull TextView tvSave,
      @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.resultArea = resultArea;
    this.tvCopy = tvCopy;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout for callers that set it as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, not the parent;
    // passing parent still gives the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    // With attachToParent true a null parent makes addView throw, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed; the
    // lookups run in the order of the fields.
    missingId: {
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.resultArea;
      LinearLayout resultArea = ViewBindings.findChildViewById(rootView, id);
      if (resultArea == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all nine children were found, so a missing child is reported in
      // preference to a wrong root type.
      return new ActivityMeasureBinding((LinearLayout) rootView, container, indicator, ivBack, resultArea, tvCopy, tvResult, tvSave, tvShare, tvTitle);
    }
    // Reached only on a break; getResourceName gives the full resource name of id, for example
    // ending in id/tvTitle, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
