/*
 * Gives typed access to the root and four child views of the dialog_input layout, one of them an
 * editable text field. inflate builds the layout and passes its root to bind; bind can also take a
 * root inflated elsewhere. bind looks up each id in turn and builds the binding only when all four
 * were found.
 */
package com.dev.module_measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.module_measure.R;

/**
 * Binding for dialog_input; the root must be a LinearLayout holding views with ids
 * tvCancel, tvConfirm, tvContent, tvUnit, or bind throws.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as EditText, so the view under tvContent must be editable; bind's cast fails on a
   * plain TextView with this id.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvUnit;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull EditText tvContent,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root as a LinearLayout, the view to hand to a dialog as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is unattached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the id being sought, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeeded.
      return new DialogInputBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent, tvUnit);
    }
    // Reached only via a break; turns the missing id into its resource name, such as one ending in
    // id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
