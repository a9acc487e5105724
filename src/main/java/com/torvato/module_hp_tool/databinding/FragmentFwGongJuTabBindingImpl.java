/*
 * Wires the fourteen numbered click targets of fragment_fw_gong_ju_tab to the bound view model. A
 * full rebind attaches one listener per target, each carrying that target's slot number, and a
 * click passes the number to data.setCurrentType. mapBindings fills 17 slots: slot 0 is the root
 * ScrollView, slots 1 to 14 are the targets, and slots 15 and 16 are the two banner containers.
 * Dirty flag 0x2 asks for the full pass, and flag 0x1 records a new data value; executeBindings
 * reads and clears both under the lock.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;

/**
 * Makes the 14 tiles of fragment_fw_gong_ju_tab set data.currentType to their number, which
 * FwGongJuTabFragment turns into a route.
 */
public class FragmentFwGongJuTabBindingImpl extends FragmentFwGongJuTabBinding implements com.torvato.module_hp_tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are the click targets, found by their binding_N tags; the views with ids follow.
        sViewsWithIds.put(R.id.bannerContainer1, 15);
        sViewsWithIds.put(R.id.bannerContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * bindings[1..14]: click target N runs data.setCurrentType(N).
     */
    @NonNull
    private final android.view.View[] mClickViews;

    public FragmentFwGongJuTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root, fourteen for the targets and two for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFwGongJuTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The array has length 15 so that slot numbers index it directly; element 0 stays null.
        this.mClickViews = new android.view.View[15];
        for (int i = 1; i <= 14; i++) {
            mClickViews[i] = (android.view.View) bindings[i];
            // Clears the binding_N tag that mapBindings matched this view by.
            mClickViews[i].setTag(null);
        }
        setRootTag(root);
        // This sets flag 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; executeBindings never reads
                // 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is known, and any other id returns false so the caller can tell
        // the layout lacks it. A value that is not a BaseViewModel fails the cast.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only flag 0x1 is set, so a new view model causes no listener rework; clicks read
            // mData when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never depend on data, so they are attached on the full pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 14; i++) {
                mClickViews[i].setOnClickListener(new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, i));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read at click time, so a click before any setData, or after setData(null), does
        // nothing.
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        if (data != null) {
            data.setCurrentType(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
