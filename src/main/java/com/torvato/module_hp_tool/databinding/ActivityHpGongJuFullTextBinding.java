/*
 * Binds the RelativeLayout root of activity_hp_gong_ju_full_text to typed fields for a back
 * ImageView, a plain TextView and a RainbowTextView. inflate builds the tree and hands it to bind,
 * which looks each child up by id and throws a NullPointerException naming the first one that is
 * missing. layoutRoot and the private rootView refer to the same RelativeLayout.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_hp_tool.R;
import com.hanks.htextview.rainbow.RainbowTextView;

/**
 * View binding for the full-screen text activity.
 * <p>
 * Generated from layout: activity_hp_gong_ju_full_text.xml
 * Holds a RelativeLayout root with a back button, a normal TextView and a rainbow text view.
 * </p>
 */
public final class ActivityHpGongJuFullTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fullBack;

    /**
     * The same object as rootView and getRoot(), so a change made through either reference affects
     * the one view.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TextView textNormal;

    @NonNull
    public final RainbowTextView textRainbow;

    private ActivityHpGongJuFullTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fullBack,
            @NonNull RelativeLayout layoutRoot, @NonNull TextView textNormal,
            @NonNull RainbowTextView textRainbow) {
        this.rootView = rootView;
        this.fullBack = fullBack;
        this.layoutRoot = layoutRoot;
        this.textNormal = textNormal;
        this.textRainbow = textRainbow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpGongJuFullTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpGongJuFullTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching and then adds the root by hand when attachToRoot is true, so
        // a caller asking to attach must pass a non-null parent.
        @NonNull View rootView = inflater.inflate(R.layout.activity_hp_gong_ju_full_text, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityHpGongJuFullTextBinding bind(@NonNull View rootView) {
        // Lookups run in the order full_back, text_normal, text_rainbow, and id always holds the
        // id of the lookup in progress, for use in the error message.
        int id;
        missingId: {
            id = R.id.full_back;
            ImageView fullBack = ViewBindings.findChildViewById(rootView, id);
            if (fullBack == null) {
                break missingId;
            }

            // the layout root is the root view itself
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.text_normal;
            TextView textNormal = ViewBindings.findChildViewById(rootView, id);
            if (textNormal == null) {
                break missingId;
            }

            id = R.id.text_rainbow;
            // A view under text_rainbow that is not a RainbowTextView fails with
            // ClassCastException, not with the missing-id error.
            RainbowTextView textRainbow = ViewBindings.findChildViewById(rootView, id);
            if (textRainbow == null) {
                break missingId;
            }

            // The root was already cast to RelativeLayout for layoutRoot, so a root of another
            // type fails before the text views are looked up.
            return new ActivityHpGongJuFullTextBinding((RelativeLayout) rootView, fullBack, layoutRoot, textNormal,
                    textRainbow);
        }
        // Turns the numeric id of the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
