/*
 * Holds typed references to the three required child views of a RelativeLayout root: a Button, a
 * ListView and a Toolbar. Callers get an instance from inflate, which inflates the layout resource
 * and forwards its root to bind, or they call bind directly on an existing view tree. bind looks
 * up each child by id and fails fast with a NullPointerException that names the first missing one.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_hp_tool.R;

public final class ActivityHpGongJuHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cleanAll;

  @NonNull
  public final ListView historylist;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpGongJuHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cleanAll, @NonNull ListView historylist, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.historylist = historylist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpGongJuHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpGongJuHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters, and attaching is done by hand below, so
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_hp_gong_ju_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpGongJuHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clean_all;
      Button cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.historylist;
      ListView historylist = ViewBindings.findChildViewById(rootView, id);
      if (historylist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHpGongJuHistoryListBinding((RelativeLayout) rootView, cleanAll, historylist,
          toolbar);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/historylist when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
