/*
 * Fills FragmentFwRiQiJiSuanBinding from the inflated tree. mapBindings places the root
 * LinearLayout in slot 0 and the ten views with ids in the slots given by sViewsWithIds, and the
 * constructor hands them to the base class in its parameter order. The layout has no variables and
 * no observable fields, so a rebind only clears the dirty flags.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_tool.R;

/**
 * Binds fragment_fw_ri_qi_ji_suan, which has views with ids only and no variables.
 */
public class FragmentFwRiQiJiSuanBindingImpl extends FragmentFwRiQiJiSuanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads each view back by this slot number, so a change here must be
        // matched there; for example, dayShow is slot 5.
        sViewsWithIds.put(R.id.startDateTimeWarp, 1);
        sViewsWithIds.put(R.id.startDateTime, 2);
        sViewsWithIds.put(R.id.endDateTimeWarp, 3);
        sViewsWithIds.put(R.id.endDateTime, 4);
        sViewsWithIds.put(R.id.dayShow, 5);
        sViewsWithIds.put(R.id.monthShow, 6);
        sViewsWithIds.put(R.id.yearShow, 7);
        sViewsWithIds.put(R.id.hourShow, 8);
        sViewsWithIds.put(R.id.minuteShow, 9);
        sViewsWithIds.put(R.id.bannerContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFwRiQiJiSuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFwRiQiJiSuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings found on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because nothing in the layout depends on any value.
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
            // Only resets the flags, which is what lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
