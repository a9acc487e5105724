/*
 * Binds the activity_znz layout to seven typed views under a LinearLayout root: two ImageViews, a
 * RelativeLayout and four TextViews (tvAngle, tvLat, tvLon, tvTitle). inflate produces the view
 * tree and delegates to bind, which searches for each ID in declaration order. bind either returns
 * a fully populated binding or throws, naming the first ID it could not find. Every field is final
 * and set only after all lookups succeed, so callers can read them without null checks.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class ActivityZnzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZnz;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvTitle;

  private ActivityZnzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivZnz, @NonNull RelativeLayout rlTop, @NonNull TextView tvAngle,
      @NonNull TextView tvLat, @NonNull TextView tvLon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivZnz = ivZnz;
    this.rlTop = rlTop;
    this.tvAngle = tvAngle;
    this.tvLat = tvLat;
    this.tvLon = tvLon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZnzBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZnzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_znz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZnzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A break at any check skips the remaining lookups, so a layout missing both tv_lat and
      // tv_lon reports only tv_lat.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_znz;
      ImageView ivZnz = ViewBindings.findChildViewById(rootView, id);
      if (ivZnz == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      TextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lon;
      TextView tvLon = ViewBindings.findChildViewById(rootView, id);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type in activity_znz fails with
      // ClassCastException.
      return new ActivityZnzBinding((LinearLayout) rootView, ivBack, ivZnz, rlTop, tvAngle, tvLat,
          tvLon, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
