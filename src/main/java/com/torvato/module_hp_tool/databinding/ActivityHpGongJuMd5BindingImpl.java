/*
 * Concrete MD5 binding. mapBindings fills a fourteen-slot array: slot 0 is the root LinearLayout,
 * slots 1 to 6 are the tagged click targets and slots 7 to 13 are the views with ids, which are
 * handed to the base constructor in that constructor's own order. On the full pass,
 * executeBindings gives each click target a listener carrying its slot number, and
 * _internalCallbackOnClick turns that number into data.setCurrentType. mDirtyFlags uses bit 0x1
 * for data and bit 0x2 for the full pass, and only the second bit leads to any work.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;

/**
 * Makes the six buttons of activity_hp_gong_ju_md5 set data.currentType: 1 computes, 2 resets, 3
 * to 6 copy.
 */
public class ActivityHpGongJuMd5BindingImpl extends ActivityHpGongJuMd5Binding implements com.torvato.module_hp_tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the click targets, found by their binding_N tags; the views with ids follow.
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.et_val, 8);
        sViewsWithIds.put(R.id.tv_val1, 9);
        sViewsWithIds.put(R.id.tv_val2, 10);
        sViewsWithIds.put(R.id.tv_val3, 11);
        sViewsWithIds.put(R.id.tv_val4, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[1..6]: click target N runs data.setCurrentType(N).
     */
    @NonNull
    private final android.view.View[] mClickViews;

    public ActivityHpGongJuMd5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, six click targets and seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHpGongJuMd5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the banner comes from slot 13,
        // the input from 8, the back icon from 7 and the results from 9 to 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Size seven so that an index equals its slot number; index 0 stays null and is never
        // read.
        this.mClickViews = new android.view.View[7];
        for (int i = 1; i <= 6; i++) {
            mClickViews[i] = (android.view.View) bindings[i];
            mClickViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit 0x2, which is the bit that attaches the listeners;
                // setData ORs in 0x1 on top.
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
        if (BR.data == variableId) {
            // Unchecked cast: any object that is not a BaseViewModel passed under BR.data throws
            // ClassCastException here.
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
            // Sets only the data bit. executeBindings reads nothing from data, so this just
            // schedules a pass that does no view work.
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
            // Snapshot and reset under the lock, so bits set by another thread during the pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never depend on data, so they are attached on the full pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 6; i++) {
                // Each listener holds this binding and its slot number, so the model is looked up
                // when the view is tapped, not when the listener is attached.
                mClickViews[i].setOnClickListener(new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, i));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that the null check and the call see the same model.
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
