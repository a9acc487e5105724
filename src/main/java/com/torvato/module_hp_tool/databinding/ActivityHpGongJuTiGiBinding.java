/*
 * Binds the child views of the activity_hp_gong_ju_ti_gi layout to typed final fields, so callers
 * can use them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required ID in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. Only when all twenty-eight children
 * are found does it cast the root to LinearLayout and call the private constructor, so every field
 * of a returned binding is set.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_hp_tool.R;

public final class ActivityHpGongJuTiGiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView cleanAll;

  /**
   * Each of the prefixes cm, dm, l, m, ml and mm names exactly one EditText field and one TextView
   * field; each is bound by its own ID.
   */
  @NonNull
  public final EditText cmEdit;

  @NonNull
  public final TextView cmText;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final EditText dmEdit;

  @NonNull
  public final TextView dmText;

  @NonNull
  public final TextView dot;

  @NonNull
  public final GridLayout gridlayout1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText lEdit;

  @NonNull
  public final TextView lText;

  @NonNull
  public final EditText mEdit;

  @NonNull
  public final TextView mText;

  @NonNull
  public final EditText mlEdit;

  @NonNull
  public final TextView mlText;

  @NonNull
  public final EditText mmEdit;

  @NonNull
  public final TextView mmText;

  /**
   * number0 through number9 are ten separate TextView fields. bind checks them in ascending order,
   * after every other view.
   */
  @NonNull
  public final TextView number0;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The arguments are positional,
   * so their order must match the call in bind exactly.
   */
  private ActivityHpGongJuTiGiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextView cleanAll,
      @NonNull EditText cmEdit, @NonNull TextView cmText, @NonNull TextView customsTbTitle,
      @NonNull EditText dmEdit, @NonNull TextView dmText, @NonNull TextView dot,
      @NonNull GridLayout gridlayout1, @NonNull ImageView ivBack, @NonNull EditText lEdit,
      @NonNull TextView lText, @NonNull EditText mEdit, @NonNull TextView mText,
      @NonNull EditText mlEdit, @NonNull TextView mlText, @NonNull EditText mmEdit,
      @NonNull TextView mmText, @NonNull TextView number0, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
      @NonNull TextView number5, @NonNull TextView number6, @NonNull TextView number7,
      @NonNull TextView number8, @NonNull TextView number9) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cleanAll = cleanAll;
    this.cmEdit = cmEdit;
    this.cmText = cmText;
    this.customsTbTitle = customsTbTitle;
    this.dmEdit = dmEdit;
    this.dmText = dmText;
    this.dot = dot;
    this.gridlayout1 = gridlayout1;
    this.ivBack = ivBack;
    this.lEdit = lEdit;
    this.lText = lText;
    this.mEdit = mEdit;
    this.mText = mText;
    this.mlEdit = mlEdit;
    this.mlText = mlText;
    this.mmEdit = mmEdit;
    this.mmText = mmText;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied here.
   */
  @NonNull
  public static ActivityHpGongJuTiGiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpGongJuTiGiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated view rather than the parent. The root is
    // attached by hand below instead.
    View root = inflater.inflate(R.layout.activity_hp_gong_ju_ti_gi, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views from an already inflated tree; inflate uses this too, so both paths enforce
   * the same required-ID checks.
   */
  @NonNull
  public static ActivityHpGongJuTiGiBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bannerContainer;
      // Searches rootView's descendants for the ID and returns null when no view has it. A null
      // result is what triggers each break.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.cm_edit;
      EditText cmEdit = ViewBindings.findChildViewById(rootView, id);
      if (cmEdit == null) {
        break missingId;
      }

      id = R.id.cm_text;
      TextView cmText = ViewBindings.findChildViewById(rootView, id);
      if (cmText == null) {
        break missingId;
      }

      id = R.id.customs_tb_title;
      TextView customsTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (customsTbTitle == null) {
        break missingId;
      }

      id = R.id.dm_edit;
      EditText dmEdit = ViewBindings.findChildViewById(rootView, id);
      if (dmEdit == null) {
        break missingId;
      }

      id = R.id.dm_text;
      TextView dmText = ViewBindings.findChildViewById(rootView, id);
      if (dmText == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.gridlayout1;
      GridLayout gridlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.l_edit;
      EditText lEdit = ViewBindings.findChildViewById(rootView, id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.l_text;
      TextView lText = ViewBindings.findChildViewById(rootView, id);
      if (lText == null) {
        break missingId;
      }

      id = R.id.m_edit;
      EditText mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.ml_edit;
      EditText mlEdit = ViewBindings.findChildViewById(rootView, id);
      if (mlEdit == null) {
        break missingId;
      }

      id = R.id.ml_text;
      TextView mlText = ViewBindings.findChildViewById(rootView, id);
      if (mlText == null) {
        break missingId;
      }

      id = R.id.mm_edit;
      EditText mmEdit = ViewBindings.findChildViewById(rootView, id);
      if (mmEdit == null) {
        break missingId;
      }

      id = R.id.mm_text;
      TextView mmText = ViewBindings.findChildViewById(rootView, id);
      if (mmText == null) {
        break missingId;
      }

      id = R.id.number0;
      TextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views. The cast assumes the layout
      // root is a LinearLayout.
      return new ActivityHpGongJuTiGiBinding((LinearLayout) rootView, bannerContainer, cleanAll,
          cmEdit, cmText, customsTbTitle, dmEdit, dmText, dot, gridlayout1, ivBack, lEdit, lText,
          mEdit, mText, mlEdit, mlText, mmEdit, mmText, number0, number1, number2, number3, number4,
          number5, number6, number7, number8, number9);
    }
    // getResourceName returns the full package:type/entry form of the ID. For example, a missing
    // cm_edit yields a name ending in ":id/cm_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
