/*
 * Gives typed access to the activity_liangjiaoqi layout, whose FrameLayout root holds a
 * TextureView, a ProtractorView and four TextViews. inflate builds the tree and passes its root to
 * bind, which resolves each required ID in a fixed order. bind constructs the binding only when
 * all six views are found; otherwise it throws with the resource name of the first one that is
 * absent. Every field is final, so one binding instance stays tied to the view tree it was built
 * from.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.activity.ljq.ProtractorView;

public final class ActivityLiangjiaoqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvBujiao;

  @NonNull
  public final TextView tvBujiaohudu;

  @NonNull
  public final TextView tvHudu;

  private ActivityLiangjiaoqiBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView cameraPreview, @NonNull ProtractorView protractorView,
      @NonNull TextView tvAngle, @NonNull TextView tvBujiao, @NonNull TextView tvBujiaohudu,
      @NonNull TextView tvHudu) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.protractorView = protractorView;
    this.tvAngle = tvAngle;
    this.tvBujiao = tvBujiao;
    this.tvBujiaohudu = tvBujiaohudu;
    this.tvHudu = tvHudu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiangjiaoqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone tree: no parent and no attaching, so the caller places the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiangjiaoqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand
    // afterwards, so bind always receives the layout root and never the parent. A null parent
    // combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_liangjiaoqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiangjiaoqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.camera_preview;
      TextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.protractor_view;
      // The lookup result is assigned to the ProtractorView type. A view with this ID but of
      // another class therefore fails with ClassCastException rather than returning null.
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.tv_angle;
      TextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tv_bujiao;
      TextView tvBujiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBujiao == null) {
        break missingId;
      }

      id = R.id.tv_bujiaohudu;
      TextView tvBujiaohudu = ViewBindings.findChildViewById(rootView, id);
      if (tvBujiaohudu == null) {
        break missingId;
      }

      id = R.id.tv_hudu;
      TextView tvHudu = ViewBindings.findChildViewById(rootView, id);
      if (tvHudu == null) {
        break missingId;
      }

      return new ActivityLiangjiaoqiBinding((FrameLayout) rootView, cameraPreview, protractorView,
          tvAngle, tvBujiao, tvBujiaohudu, tvHudu);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null. The
    // NullPointerException carries that ID's full resource name; a missing tv_hudu, for example,
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
