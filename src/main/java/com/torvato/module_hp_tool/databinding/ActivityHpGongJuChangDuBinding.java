/*
 * Wraps an inflated LinearLayout root and holds typed, final references to its child views: seven
 * EditText and TextView pairs (fenmi, haomi, kmi, limi, mi, nami, weimi), the views number0 to
 * number9 plus dot and cleanAll, a GridLayout, the back ImageView and the title TextView. Callers
 * get an instance either from an inflate method, which builds the tree from
 * activity_hp_gong_ju_chang_du and passes it to bind, or by calling bind on a tree they already
 * have. bind throws a NullPointerException naming the first id it cannot find, so every field is
 * non-null once an instance exists. The binding keeps no other state and never reads the views
 * again after construction.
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

/**
 * View binding for layout activity_hp_gong_ju_chang_du.
 * <p>
 * Provides references to the length unit inputs and labels, the number keypad
 * and the toolbar views, plus inflate/bind helpers.
 * </p>
 */
public final class ActivityHpGongJuChangDuBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so the layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cleanAll;

    @NonNull
    public final TextView customsTbTitle;

    @NonNull
    public final TextView dot;

    @NonNull
    public final EditText fenmiEdit;

    @NonNull
    public final TextView fenmiText;

    @NonNull
    public final GridLayout gridlayout1;

    @NonNull
    public final EditText haomiEdit;

    @NonNull
    public final TextView haomiText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText kmiEdit;

    @NonNull
    public final TextView kmiText;

    @NonNull
    public final EditText limiEdit;

    @NonNull
    public final TextView limiText;

    @NonNull
    public final EditText miEdit;

    @NonNull
    public final TextView miText;

    @NonNull
    public final EditText namiEdit;

    @NonNull
    public final TextView namiText;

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
    public final EditText weimiEdit;

    @NonNull
    public final TextView weimiText;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded; each
     * argument is stored unchanged in the field of the same name.
     */
    private ActivityHpGongJuChangDuBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanAll,
            @NonNull TextView customsTbTitle, @NonNull TextView dot, @NonNull EditText fenmiEdit,
            @NonNull TextView fenmiText, @NonNull GridLayout gridlayout1, @NonNull EditText haomiEdit,
            @NonNull TextView haomiText, @NonNull ImageView ivBack, @NonNull EditText kmiEdit,
            @NonNull TextView kmiText, @NonNull EditText limiEdit, @NonNull TextView limiText,
            @NonNull EditText miEdit, @NonNull TextView miText, @NonNull EditText namiEdit,
            @NonNull TextView namiText, @NonNull TextView number0, @NonNull TextView number1,
            @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
            @NonNull TextView number5, @NonNull TextView number6, @NonNull TextView number7,
            @NonNull TextView number8, @NonNull TextView number9, @NonNull EditText weimiEdit,
            @NonNull TextView weimiText) {
        this.rootView = rootView;
        this.cleanAll = cleanAll;
        this.customsTbTitle = customsTbTitle;
        this.dot = dot;
        this.fenmiEdit = fenmiEdit;
        this.fenmiText = fenmiText;
        this.gridlayout1 = gridlayout1;
        this.haomiEdit = haomiEdit;
        this.haomiText = haomiText;
        this.ivBack = ivBack;
        this.kmiEdit = kmiEdit;
        this.kmiText = kmiText;
        this.limiEdit = limiEdit;
        this.limiText = limiText;
        this.miEdit = miEdit;
        this.miText = miText;
        this.namiEdit = namiEdit;
        this.namiText = namiText;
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
        this.weimiEdit = weimiEdit;
        this.weimiText = weimiText;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view the caller attaches or
     * sets as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
     * LayoutParams and the root is not added anywhere; the caller has to attach getRoot() itself.
     */
    @NonNull
    public static ActivityHpGongJuChangDuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpGongJuChangDuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attachToRoot false, even when the caller asks to attach, so the
        // returned view is the layout's own root and not the parent; parent is still passed so the
        // root's layout_ attributes produce LayoutParams of the parent's type.
        @NonNull View rootView = inflater.inflate(R.layout.activity_hp_gong_ju_chang_du, parent, false);
        // Attaching is done here by hand instead, so a caller that passes attachToRoot true must
        // also supply a non-null parent.
        if (attachToRoot) {
            parent.addView(rootView);
        }
        // If a required view is missing, bind throws after inflation; when attachToRoot was true,
        // the root has already been added to the parent by then.
        return bind(rootView);
    }

    /**
     * Looks up each required view in a fixed order, writing the current id into id before each
     * lookup so that the shared failure path after the block can name it.
     */
    @NonNull
    public static ActivityHpGongJuChangDuBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; reaching the
        // return at its end means every view was found. Example: if haomi_edit is absent from the
        // layout, the lookups for clean_all through gridlayout1 succeed, id is set to
        // R.id.haomi_edit, the null check breaks out, and the exception names haomi_edit's
        // resource.
        missingId: {
            id = R.id.clean_all;
            // findChildViewById searches the descendants of rootView but never matches rootView
            // itself, and its result is cast to the declared type, so a view of another type under
            // this id throws ClassCastException rather than taking the missing-id path.
            TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
            if (cleanAll == null) {
                break missingId;
            }

            id = R.id.customs_tb_title;
            TextView customsTbTitle = ViewBindings.findChildViewById(rootView, id);
            if (customsTbTitle == null) {
                break missingId;
            }

            id = R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.fenmi_edit;
            EditText fenmiEdit = ViewBindings.findChildViewById(rootView, id);
            if (fenmiEdit == null) {
                break missingId;
            }

            id = R.id.fenmi_text;
            TextView fenmiText = ViewBindings.findChildViewById(rootView, id);
            if (fenmiText == null) {
                break missingId;
            }

            id = R.id.gridlayout1;
            GridLayout gridlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (gridlayout1 == null) {
                break missingId;
            }

            id = R.id.haomi_edit;
            EditText haomiEdit = ViewBindings.findChildViewById(rootView, id);
            if (haomiEdit == null) {
                break missingId;
            }

            id = R.id.haomi_text;
            TextView haomiText = ViewBindings.findChildViewById(rootView, id);
            if (haomiText == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.kmi_edit;
            EditText kmiEdit = ViewBindings.findChildViewById(rootView, id);
            if (kmiEdit == null) {
                break missingId;
            }

            id = R.id.kmi_text;
            TextView kmiText = ViewBindings.findChildViewById(rootView, id);
            if (kmiText == null) {
                break missingId;
            }

            id = R.id.limi_edit;
            EditText limiEdit = ViewBindings.findChildViewById(rootView, id);
            if (limiEdit == null) {
                break missingId;
            }

            id = R.id.limi_text;
            TextView limiText = ViewBindings.findChildViewById(rootView, id);
            if (limiText == null) {
                break missingId;
            }

            id = R.id.mi_edit;
            EditText miEdit = ViewBindings.findChildViewById(rootView, id);
            if (miEdit == null) {
                break missingId;
            }

            id = R.id.mi_text;
            TextView miText = ViewBindings.findChildViewById(rootView, id);
            if (miText == null) {
                break missingId;
            }

            id = R.id.nami_edit;
            EditText namiEdit = ViewBindings.findChildViewById(rootView, id);
            if (namiEdit == null) {
                break missingId;
            }

            id = R.id.nami_text;
            TextView namiText = ViewBindings.findChildViewById(rootView, id);
            if (namiText == null) {
                break missingId;
            }

            // The ten number views are required just like the edit fields, so removing any of them
            // from the layout makes bind throw.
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

            id = R.id.weimi_edit;
            EditText weimiEdit = ViewBindings.findChildViewById(rootView, id);
            if (weimiEdit == null) {
                break missingId;
            }

            id = R.id.weimi_text;
            TextView weimiText = ViewBindings.findChildViewById(rootView, id);
            if (weimiText == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only after all thirty lookups have
            // passed.
            return new ActivityHpGongJuChangDuBinding((LinearLayout) rootView, cleanAll, customsTbTitle, dot,
                    fenmiEdit, fenmiText, gridlayout1, haomiEdit, haomiText, ivBack, kmiEdit, kmiText, limiEdit,
                    limiText, miEdit, miText, namiEdit, namiText, number0, number1, number2, number3, number4,
                    number5, number6, number7, number8, number9, weimiEdit, weimiText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means no caller ever receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
