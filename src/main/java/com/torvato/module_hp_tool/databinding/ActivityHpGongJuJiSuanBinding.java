/*
 * Gives typed access to 42 required child views beneath a LinearLayout root: one EditText, one
 * GridLayout, one ImageView and 39 TextViews. inflate builds the view tree from the layout
 * resource and hands its root to bind, and bind can also be called on a tree that already exists.
 * bind resolves every id in a fixed sequence and stops at the first absent view, throwing a
 * NullPointerException that names that id, so an instance exists only when every view was found.
 * All fields are final and set once in the private constructor, whose parameter order must line up
 * with the argument list that bind passes.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_hp_tool.R;

public final class ActivityHpGongJuJiSuanBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind casts the passed view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EE;

  @NonNull
  public final TextView PI;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView allclear;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView backspace;

  @NonNull
  public final TextView cos;

  @NonNull
  public final TextView cube;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView e;

  /**
   * Only field typed as EditText; bind looks up R.id.edit_text as this type, so a plain TextView
   * with that id would fail the cast.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView equal;

  /**
   * Only container among the fields; bind checks just that a GridLayout with this id exists, not
   * what it holds.
   */
  @NonNull
  public final GridLayout gridlayout2;

  @NonNull
  public final TextView history;

  /**
   * The one ImageView field, looked up under R.id.ivBack.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lbracket;

  @NonNull
  public final TextView ln;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView multi;

  /**
   * number0 to number9 are ten separate TextViews, each looked up under its own id from
   * R.id.number0 to R.id.number9.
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

  @NonNull
  public final TextView plusorminus;

  @NonNull
  public final TextView precent;

  @NonNull
  public final TextView rbracket;

  @NonNull
  public final TextView sin;

  @NonNull
  public final TextView square;

  @NonNull
  public final TextView squareroot;

  @NonNull
  public final TextView subtract;

  @NonNull
  public final TextView tan;

  @NonNull
  public final TextView tenncifang;

  /**
   * Looked up under R.id.text_view; field names drop the underscores of their ids, as
   * customsTbTitle does for customs_tb_title.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView xncifang;

  /**
   * Takes the root plus one argument per field in field order; bind must pass them in this same
   * order, because neighbouring parameters share the TextView type and a swap would still compile.
   */
  private ActivityHpGongJuJiSuanBinding(@NonNull LinearLayout rootView, @NonNull TextView EE,
      @NonNull TextView PI, @NonNull TextView add, @NonNull TextView allclear,
      @NonNull TextView back, @NonNull TextView backspace, @NonNull TextView cos,
      @NonNull TextView cube, @NonNull TextView customsTbTitle, @NonNull TextView division,
      @NonNull TextView dot, @NonNull TextView e, @NonNull EditText editText,
      @NonNull TextView equal, @NonNull GridLayout gridlayout2, @NonNull TextView history,
      @NonNull ImageView ivBack, @NonNull TextView lbracket, @NonNull TextView ln,
      @NonNull TextView log, @NonNull TextView multi, @NonNull TextView number0,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView number4, @NonNull TextView number5, @NonNull TextView number6,
      @NonNull TextView number7, @NonNull TextView number8, @NonNull TextView number9,
      @NonNull TextView plusorminus, @NonNull TextView precent, @NonNull TextView rbracket,
      @NonNull TextView sin, @NonNull TextView square, @NonNull TextView squareroot,
      @NonNull TextView subtract, @NonNull TextView tan, @NonNull TextView tenncifang,
      @NonNull TextView textView, @NonNull TextView xncifang) {
    // Assignment only: no view is checked or changed here, since bind has already found every
    // reference.
    this.rootView = rootView;
    this.EE = EE;
    this.PI = PI;
    this.add = add;
    this.allclear = allclear;
    this.back = back;
    this.backspace = backspace;
    this.cos = cos;
    this.cube = cube;
    this.customsTbTitle = customsTbTitle;
    this.division = division;
    this.dot = dot;
    this.e = e;
    this.editText = editText;
    this.equal = equal;
    this.gridlayout2 = gridlayout2;
    this.history = history;
    this.ivBack = ivBack;
    this.lbracket = lbracket;
    this.ln = ln;
    this.log = log;
    this.multi = multi;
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
    this.plusorminus = plusorminus;
    this.precent = precent;
    this.rbracket = rbracket;
    this.sin = sin;
    this.square = square;
    this.squareroot = squareroot;
    this.subtract = subtract;
    this.tan = tan;
    this.tenncifang = tenncifang;
    this.textView = textView;
    this.xncifang = xncifang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHpGongJuJiSuanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpGongJuJiSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_hp_gong_ju_ji_suan, parent, false);
    // Attaching happens after inflation; parent must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the inflated root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each id, so the views need not be direct
   * children of the root.
   */
  @NonNull
  public static ActivityHpGongJuJiSuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed.
    missingId: {
      // Lookup order fixes which id is reported: if both R.id.cos and R.id.tan are absent, the
      // message names cos because it is searched earlier.
      id = R.id.EE;
      // The generic lookup is assigned to TextView, so a view with this id of an unrelated type
      // throws ClassCastException instead of being reported as missing.
      TextView EE = ViewBindings.findChildViewById(rootView, id);
      if (EE == null) {
        break missingId;
      }

      id = R.id.PI;
      TextView PI = ViewBindings.findChildViewById(rootView, id);
      if (PI == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.allclear;
      TextView allclear = ViewBindings.findChildViewById(rootView, id);
      if (allclear == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backspace;
      TextView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.cos;
      TextView cos = ViewBindings.findChildViewById(rootView, id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.cube;
      TextView cube = ViewBindings.findChildViewById(rootView, id);
      if (cube == null) {
        break missingId;
      }

      id = R.id.customs_tb_title;
      TextView customsTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (customsTbTitle == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Searched as EditText; an EditText placed under any of the TextView ids would also pass,
      // since EditText is a TextView.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.equal;
      TextView equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      // This is android.widget.GridLayout as imported, so a GridLayout class from another package
      // with this id would fail the cast.
      id = R.id.gridlayout2;
      GridLayout gridlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout2 == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lbracket;
      TextView lbracket = ViewBindings.findChildViewById(rootView, id);
      if (lbracket == null) {
        break missingId;
      }

      id = R.id.ln;
      TextView ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.multi;
      TextView multi = ViewBindings.findChildViewById(rootView, id);
      if (multi == null) {
        break missingId;
      }

      // The ten digit views are searched in ascending order, starting with number0.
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

      id = R.id.plusorminus;
      TextView plusorminus = ViewBindings.findChildViewById(rootView, id);
      if (plusorminus == null) {
        break missingId;
      }

      id = R.id.precent;
      TextView precent = ViewBindings.findChildViewById(rootView, id);
      if (precent == null) {
        break missingId;
      }

      id = R.id.rbracket;
      TextView rbracket = ViewBindings.findChildViewById(rootView, id);
      if (rbracket == null) {
        break missingId;
      }

      id = R.id.sin;
      TextView sin = ViewBindings.findChildViewById(rootView, id);
      if (sin == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.squareroot;
      TextView squareroot = ViewBindings.findChildViewById(rootView, id);
      if (squareroot == null) {
        break missingId;
      }

      id = R.id.subtract;
      TextView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.tan;
      TextView tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.tenncifang;
      TextView tenncifang = ViewBindings.findChildViewById(rootView, id);
      if (tenncifang == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 views were found.
      id = R.id.xncifang;
      TextView xncifang = ViewBindings.findChildViewById(rootView, id);
      if (xncifang == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout, and it runs
      // only after every child lookup has succeeded.
      return new ActivityHpGongJuJiSuanBinding((LinearLayout) rootView, EE, PI, add, allclear, back,
          backspace, cos, cube, customsTbTitle, division, dot, e, editText, equal, gridlayout2,
          history, ivBack, lbracket, ln, log, multi, number0, number1, number2, number3, number4,
          number5, number6, number7, number8, number9, plusorminus, precent, rbracket, sin, square,
          squareroot, subtract, tan, tenncifang, textView, xncifang);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/xncifang, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although no null was dereferenced, and the message text is
    // the only detail naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
