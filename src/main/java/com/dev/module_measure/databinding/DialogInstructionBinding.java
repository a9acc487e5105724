/*
 * Gives typed access to the root and three child views of the dialog_instruction layout, one of
 * them a RecyclerView. inflate builds the layout and forwards its root to bind, which can also be
 * called on a root inflated elsewhere. bind finds each id in order and constructs the binding only
 * when all three exist.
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

/**
 * Binding for dialog_instruction; the root must be a LinearLayout holding views with ids
 * ivTop, rvInst, tvStart, or bind throws.
 */
public final class DialogInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as RecyclerView, so the view under rvInst must be one; bind's cast fails otherwise.
   */
  @NonNull
  public final RecyclerView rvInst;

  @NonNull
  public final TextView tvStart;

  private DialogInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTop,
      @NonNull RecyclerView rvInst,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rvInst = rvInst;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is left unattached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value returns the parent, while bind needs the layout
    // root itself.
    View root = inflater.inflate(R.layout.dialog_instruction, parent, false);
    // Calling with attachToParent true needs a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // On a break id still holds the id that was not found, and the code after the block reports it
    // by name.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvInst;
      RecyclerView rvInst = ViewBindings.findChildViewById(rootView, id);
      if (rvInst == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast runs only after ivTop, rvInst and tvStart were all found.
      return new DialogInstructionBinding((LinearLayout) rootView, ivTop, rvInst, tvStart);
    }
    // Turns the missing id into its resource name, ending in id/rvInst for example, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
