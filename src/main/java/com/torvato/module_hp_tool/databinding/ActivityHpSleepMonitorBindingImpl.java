/*
 * Concrete binding for activity_hp_sleep_monitor that sets view visibility from the integer held
 * in data.getCurrentType(), and makes a click on stopBt call data.setCurrentType(1). Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the observed LiveData changes, 0x2 when setData runs,
 * and 0x4 for a full invalidate. requestRebind schedules executeBindings, which takes and clears
 * those bits under the lock and then recomputes everything. A value of 2 shows spreadView and
 * stopBt and hides mboundView2. Any other value does the reverse, and startBt is shown only for 0
 * or 1.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;

public class ActivityHpSleepMonitorBindingImpl extends ActivityHpSleepMonitorBinding implements com.torvato.module_hp_tool.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots 5 to 10 of the bindings array. Slots 0 to 4 hold the views
        // used by binding expressions, which are found through their tags; the constructor clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 5);
        sViewsWithIds.put(R.id.customs_tb_title, 6);
        sViewsWithIds.put(R.id.breathe_tv, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.sleep_focus_time_text, 9);
        sViewsWithIds.put(R.id.sleep_focus_bt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView at slot 2, with no public field. Its visibility is always the opposite of
     * spreadView's.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityHpSleepMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHpSleepMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the currentType LiveData, registered at slot 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.torvato.module_hp_tool.view.SpreadView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.spreadView.setTag(null);
        this.startBt.setTag(null);
        this.stopBt.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, replacing any pending bits; the 0x4 pass
                // recomputes all visibility anyway.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable ID other than BR.data, telling the caller that this
        // layout has no such variable.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the data property before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered by updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during the
        // rebind sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataCurrentTypeGetValue = null;
        int dataCurrentTypeIntUnboxed = 0;
        int dataCurrentTypeIntBoxed = 0;
        int dataCurrentTypeIntBoxed2 = 0;
        boolean dataCurrentTypeIntUnboxedDataCurrentType2 = false;
        int dataCurrentTypeIntBoxed1 = 0;
        boolean dataCurrentTypeIntUnboxedDataCurrentType = false;
        boolean dataCurrentTypeIntUnboxedDataCurrentType1 = false;
        boolean dataCurrentTypeIntUnboxedDataCurrentType3 = false;
        boolean startBtVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;

        // Entered when any of the three tracked bits 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read Data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Replaces the observer at slot 0 with one on the current LiveData. Passing null
                // stops observing, which happens when data is null.
                updateLiveDataRegistration(0, dataCurrentType);


                if (dataCurrentType != null) {
                    // read Data.currentType.getValue()
                    dataCurrentTypeGetValue = dataCurrentType.getValue();
                }
            // safeUnbox turns null into 0, so a missing model, missing LiveData or unset value
            // behaves like value 0. That shows startBt and mboundView2 and hides spreadView and
            // stopBt.
            dataCurrentTypeIntUnboxed = ViewDataBinding.safeUnbox(dataCurrentTypeGetValue);
            // read Data.currentType.getValue() != 2
            dataCurrentTypeIntUnboxedDataCurrentType2 = dataCurrentTypeIntUnboxed != 2;
            // read Data.currentType.getValue() == 0
            dataCurrentTypeIntUnboxedDataCurrentType = dataCurrentTypeIntUnboxed == 0;
            // read Data.currentType.getValue() == 2
            dataCurrentTypeIntUnboxedDataCurrentType1 = dataCurrentTypeIntUnboxed == 2;
            // These branches only mark, in the local copy of the flags, which outcome was taken.
            // Of those marks, only 0x200 (value not 0) is read again below.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeIntUnboxedDataCurrentType2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeIntUnboxedDataCurrentType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeIntUnboxedDataCurrentType1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read Data.currentType.getValue() != 2 ? 0 : 8
                dataCurrentTypeIntBoxed1 = ((dataCurrentTypeIntUnboxedDataCurrentType2) ? (0) : (8));
                // read Data.currentType.getValue() == 2 ? 0 : 8
                dataCurrentTypeIntBoxed = ((dataCurrentTypeIntUnboxedDataCurrentType1) ? (0) : (8));
        }
        // read Data.currentType.getValue() == 1, only needed when the value is not 0
        dataCurrentTypeIntUnboxedDataCurrentType3 = (dirtyFlags & 0x200L) != 0 && dataCurrentTypeIntUnboxed == 1;
        // Example: with value 1, 0x200 was set because the value is not 0, and the value equals 1,
        // so startBt is visible. With value 2, both tests fail and startBt is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Data.currentType.getValue() == 0 || Data.currentType.getValue() == 1
            startBtVisible = dataCurrentTypeIntUnboxedDataCurrentType ? true : dataCurrentTypeIntUnboxedDataCurrentType3;
            if((dirtyFlags & 0x7L) != 0) {
                if(startBtVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                dataCurrentTypeIntBoxed2 = ((startBtVisible) ? (0) : (8));
        }
        // 0 and 8 are View.VISIBLE and View.GONE. spreadView and stopBt always receive the same
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(dataCurrentTypeIntBoxed1);
            this.spreadView.setVisibility(dataCurrentTypeIntBoxed);
            this.startBt.setVisibility(dataCurrentTypeIntBoxed2);
            this.stopBt.setVisibility(dataCurrentTypeIntBoxed);
        }
        // The listener is attached only on a pass that includes the 0x4 bit, which the
        // constructor's invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.stopBt.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // data is read once into a local, so the null check and the call below use the same object
        // even if setData runs in between.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // sourceId is not checked because stopBt is the only view with this callback.
            data.setCurrentType(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentType
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
