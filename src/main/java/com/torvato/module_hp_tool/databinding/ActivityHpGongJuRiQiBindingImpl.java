/*
 * Concrete binding for the date-difference screen. The public constructor maps the root into slot
 * 0 and the twelve id views into slots 1 to 12 through sViewsWithIds, then passes them to the base
 * constructor in that constructor's alphabetical order. The layout has no variables and no
 * expressions, so mDirtyFlags alone tracks state. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether a pass is still due.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_tool.R;

/**
 * Binds activity_hp_gong_ju_ri_qi, which has views with ids only and no variables.
 */
public class ActivityHpGongJuRiQiBindingImpl extends ActivityHpGongJuRiQiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.startDateTimeWarp, 2);
        sViewsWithIds.put(R.id.startDateTime, 3);
        sViewsWithIds.put(R.id.endDateTimeWarp, 4);
        sViewsWithIds.put(R.id.endDateTime, 5);
        sViewsWithIds.put(R.id.dayShow, 6);
        sViewsWithIds.put(R.id.monthShow, 7);
        sViewsWithIds.put(R.id.yearShow, 8);
        sViewsWithIds.put(R.id.hourShow, 9);
        sViewsWithIds.put(R.id.minuteShow, 10);
        sViewsWithIds.put(R.id.secondShow, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHpGongJuRiQiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHpGongJuRiQiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: the banner
        // comes from slot 12, dayShow from 6, endDateTime from 5, and so on.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag left on the root by inflation; setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. executeBindings only clears the flag, so that pass sets nothing
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
