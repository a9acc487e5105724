/*
 * Wraps the splash ad layout so callers get its root and two child views as typed fields instead
 * of repeated lookups. Callers use an inflate overload, which inflates the layout and hands the
 * view to bind; bind looks up each child by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package com.torvato.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.lib_base.R;

public final class SplashAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeMask;

  @NonNull
  public final FrameLayout splashContainer;

  private SplashAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View closeMask,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.closeMask = closeMask;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without attaching
    // it yet; a non-null parent is required whenever attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.splash_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAdLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing,
    // so the code after it can report it; closeMask is checked first, so if both are missing only
    // closeMask is named.
    missingId: {
      id = R.id.closeMask;
      View closeMask = ViewBindings.findChildViewById(rootView, id);
      if (closeMask == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SplashAdLayoutBinding((ConstraintLayout) rootView, closeMask, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
