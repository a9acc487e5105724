/*
 * Gives typed access to the root and eight child views of the activity_measure_area layout, one of
 * them the module's own AreaImage view. Instances come from inflate, which builds the layout and
 * passes its root to bind, or from bind called on a root inflated elsewhere. Either way bind looks
 * up each id in a fixed order and calls the private constructor only once every one of them
 * resolved.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;
import com.dev.module_measure.widget.AreaImage;

/**
 * Binding for activity_measure_area; the root must be a LinearLayout holding views with ids
 * ivBack, ivCloseTip, ivOriginPic, topTip, tvDelete, tvMeasure, tvRedo, tvUndo, or bind throws.
 */
public final class ActivityMeasureAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTip;

  /**
   * Declared as AreaImage, so the view under ivOriginPic must be that class or a subclass; bind's
   * cast throws ClassCastException for a plain ImageView.
   */
  @NonNull
  public final AreaImage ivOriginPic;

  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvUndo;

  private ActivityMeasureAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseTip,
      @NonNull AreaImage ivOriginPic,
      @NonNull LinearLayout topTip,
      @NonNull TextView tvDelete,
      @NonNull TextView tvMeasure,
      @NonNull TextView tvRedo,
      @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseTip = ivCloseTip;
    this.ivOriginPic = ivOriginPic;
    this.topTip = topTip;
    this.tvDelete = tvDelete;
    this.tvMeasure = tvMeasure;
    this.tvRedo = tvRedo;
    this.tvUndo = tvUndo;
  }

  /**
   * Returns the root typed as LinearLayout; use it as the content view of the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is attached nowhere and its layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityMeasureAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent,
    // while bind needs the layout's own root; the parent is still passed so layout params fit its
    // type.
    View root = inflater.inflate(R.layout.activity_measure_area, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureAreaBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found, so the code below can name it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseTip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.ivOriginPic;
      AreaImage ivOriginPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginPic == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvRedo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeeded, so a missing child is
      // always reported first.
      return new ActivityMeasureAreaBinding((LinearLayout) rootView, ivBack, ivCloseTip, ivOriginPic, topTip, tvDelete, tvMeasure, tvRedo, tvUndo);
    }
    // Only reached through a break; the int id becomes its resource name, ending in id/tvUndo when
    // that view is absent, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
