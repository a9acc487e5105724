/*
 * Gives typed access to the root and the two child views of the item_dialog_instruction layout, an
 * image and a text. inflate builds the layout and passes its root to bind, which can also be
 * called on a root inflated elsewhere. bind finds both ids in order and throws naming the first
 * one absent.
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

/**
 * Binding for item_dialog_instruction; the root must be a LinearLayout holding views with ids
 * ivSerial, tvContent, or bind throws.
 */
public final class ItemDialogInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSerial;

  @NonNull
  public final TextView tvContent;

  private ItemDialogInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSerial,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSerial = ivSerial;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView row, pass the RecyclerView as parent with attachToParent false: the row
    // then gets layout params of the right type, and the RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.item_dialog_instruction, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogInstructionBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.ivSerial;
      ImageView ivSerial = ViewBindings.findChildViewById(rootView, id);
      if (ivSerial == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new ItemDialogInstructionBinding((LinearLayout) rootView, ivSerial, tvContent);
    }
    // Reached only on a break; the message ends with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
