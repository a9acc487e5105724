/*
 * Gives typed access to the root and the two text views of the popup_unit layout. inflate builds
 * the layout and passes its root to bind, which can also be called directly on a root inflated
 * elsewhere. bind looks up both ids in order and throws naming the first one absent.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;

/**
 * Binding for popup_unit; the root must be a LinearLayout holding views with ids
 * bottomUnit, topUnit, or bind throws.
 */
public final class PopupUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomUnit;

  @NonNull
  public final TextView topUnit;

  private PopupUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomUnit,
      @NonNull TextView topUnit) {
    this.rootView = rootView;
    this.bottomUnit = bottomUnit;
    this.topUnit = topUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is unattached and its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects, not the parent.
    View root = inflater.inflate(R.layout.popup_unit, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnitBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the id that was sought, ready for the message below.
    missingId: {
      id = R.id.bottomUnit;
      TextView bottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnit == null) {
        break missingId;
      }

      id = R.id.topUnit;
      TextView topUnit = ViewBindings.findChildViewById(rootView, id);
      if (topUnit == null) {
        break missingId;
      }

      // The root is cast only after bottomUnit and topUnit were both found.
      return new PopupUnitBinding((LinearLayout) rootView, bottomUnit, topUnit);
    }
    // Turns the missing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
