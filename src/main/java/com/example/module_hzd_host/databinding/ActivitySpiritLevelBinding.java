/*
 * Binds the activity_spirit_level layout, whose ConstraintLayout root contains a FrameLayout named
 * adFrameLayout, an ImageView, a SpiritLevelView and a TextView. inflate creates the tree, and
 * bind resolves the four IDs in order. bind returns a binding only when all four exist; otherwise
 * it throws with the name of the first missing one. Callers then use getRoot as the content view
 * and work with the public fields directly.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.activity.spiritlevel.SpiritLevelView;

public final class ActivitySpiritLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SpiritLevelView spiritLevelView;

  @NonNull
  public final TextView tvTitle;

  private ActivitySpiritLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView ivBack,
      @NonNull SpiritLevelView spiritLevelView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.ivBack = ivBack;
    this.spiritLevelView = spiritLevelView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpiritLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpiritLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root that bind
    // expects. When attachToParent is true the root is added to parent afterwards, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_spirit_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpiritLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These lookups use the camelCase IDs adFrameLayout, ivBack and tvTitle, alongside the
      // snake_case spirit_level_view. The layout must keep these exact names, or bind throws.
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.spirit_level_view;
      SpiritLevelView spiritLevelView = ViewBindings.findChildViewById(rootView, id);
      if (spiritLevelView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type makes the cast
      // throw.
      return new ActivitySpiritLevelBinding((ConstraintLayout) rootView, adFrameLayout, ivBack,
          spiritLevelView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
