/*
 * Holds typed references to the root and the thirteen child views of the activity_camera layout,
 * so callers never repeat id lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on a root inflated elsewhere.
 * bind finishes every lookup before calling the private constructor, so a binding exists only when
 * all views were found, and the constructor just stores them.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Binding for activity_camera; the root must be a FrameLayout holding views with ids
 * capture, cameraView, focusView, ivBack, ivCenterCircle, ivCloseTip, llMeasureLine, topTip, tvBodyHeight, tvHangHeight, tvLocate, tvPlaceHeight, tvStepInfo, or bind throws.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The inflated root itself; callers reach it through getRoot, which returns it already typed as
   * FrameLayout instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView capture;

  /**
   * Declared as the fotoapparat CameraView class, so bind's cast requires that class or a subclass
   * under this id.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Same cast rule as cameraView, with the fotoapparat FocusView class.
   */
  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final LinearLayout llMeasureLine;

  @NonNull
  public final LinearLayout topTip;

  @NonNull
  public final TextView tvBodyHeight;

  @NonNull
  public final TextView tvHangHeight;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvPlaceHeight;

  @NonNull
  public final TextView tvStepInfo;

  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView capture,
      @NonNull CameraView cameraView,
      @NonNull FocusView focusView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterCircle,
      @NonNull ImageView ivCloseTip,
      @NonNull LinearLayout llMeasureLine,
      @NonNull LinearLayout topTip,
      @NonNull TextView tvBodyHeight,
      @NonNull TextView tvHangHeight,
      @NonNull TextView tvLocate,
      @NonNull TextView tvPlaceHeight,
      @NonNull TextView tvStepInfo) {
    this.rootView = rootView;
    this.capture = capture;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.ivBack = ivBack;
    this.ivCenterCircle = ivCenterCircle;
    this.ivCloseTip = ivCloseTip;
    this.llMeasureLine = llMeasureLine;
    this.topTip = topTip;
    this.tvBodyHeight = tvBodyHeight;
    this.tvHangHeight = tvHangHeight;
    this.tvLocate = tvLocate;
    this.tvPlaceHeight = tvPlaceHeight;
    this.tvStepInfo = tvStepInfo;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout; this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to turn them into
   * layout params, and the root is attached nowhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the layout's root, and bind needs that root; passing parent still lets the root's
    // layout_ attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so any break leaves id naming the view that was
    // missing; with several views absent, the order of these steps decides which one is reported.
    missingId: {
      id = R.id.capture;
      // The generic result is cast to ImageView at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of yielding null.
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusView;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterCircle;
      ImageView ivCenterCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterCircle == null) {
        break missingId;
      }

      id = R.id.ivCloseTip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.llMeasureLine;
      LinearLayout llMeasureLine = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureLine == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvBodyHeight;
      TextView tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tvHangHeight;
      TextView tvHangHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHangHeight == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvPlaceHeight;
      TextView tvPlaceHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHeight == null) {
        break missingId;
      }

      id = R.id.tvStepInfo;
      TextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children resolved, so a missing child is reported
      // before a root of the wrong type would fail here.
      return new ActivityCameraBinding((FrameLayout) rootView, capture, cameraView, focusView, ivBack, ivCenterCircle, ivCloseTip, llMeasureLine, topTip, tvBodyHeight, tvHangHeight, tvLocate, tvPlaceHeight, tvStepInfo);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/tvStepInfo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance is built, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
