/*
 * Binds the size third-page layout to a BaseViewModel in mData and turns taps on six tab images
 * into setCurrentType calls with values 1 to 6. The constructor maps the views into an 8-slot
 * array, builds six OnClickListener objects with source ids 1 to 6, and calls invalidateAll. The
 * first binding pass, gated on flag 0x2, then attaches those listeners. A tap re-enters through
 * _internalCallbackOnClick, which reads mData at that moment. mDirtyFlags, updated under
 * synchronized(this), links the setters to executeBindings.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;

public class FragmentSizeThirdpageBindingImpl extends FragmentSizeThirdpageBinding implements com.example.module_hzd_host.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only ivTitle is found by id, into slot 7. Slots 1 to 6 come from binding tags, and slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Here the number in each field name equals its source id; for example, mCallback5 carries 5
     * and is set on ivTab5.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills 8 slots, 0 to 7, which covers the largest index read below.
     */
    public FragmentSizeThirdpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSizeThirdpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        // Clears the tags on the tagged views before setRootTag marks the root with this binding.
        this.ivTab1.setTag(null);
        this.ivTab2.setTag(null);
        this.ivTab3.setTag(null);
        this.ivTab4.setTag(null);
        this.ivTab5.setTag(null);
        this.ivTab6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, so the pass it schedules can attach them.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which executeBindings treats as a full rebind. Any pending 0x1 bit is
     * dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Dirty while any bit remains; the bits are cleared to 0 at the start of each executeBindings
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id except BR.data. A BR.data value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, though executeBindings does nothing for that bit alone.
     * The callbacks still act on the new model because they read mData when they fire. Passing
     * null makes taps do nothing.
     */
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the field count is 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so bits set during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvato.lib_base.viewModel.BaseViewModel Data = mData;

        // Listeners are set only on a full invalidation, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivTab1.setOnClickListener(mCallback1);
            this.ivTab2.setOnClickListener(mCallback2);
            this.ivTab3.setOnClickListener(mCallback3);
            this.ivTab4.setOnClickListener(mCallback4);
            this.ivTab5.setOnClickListener(mCallback5);
            this.ivTab6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId equals the tab number. Tapping ivTab4 fires mCallback4 with id 4, so case 4
        // calls setCurrentType(4). Ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 1: {
                // data.setCurrentType(1)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                // The check uses the local copy, so a later setData(null) cannot slip in between
                // the check and the call.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(1);
                }
                break;
            }
            case 2: {
                // data.setCurrentType(2)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(2);
                }
                break;
            }
            case 3: {
                // data.setCurrentType(3)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(3);
                }
                break;
            }
            case 4: {
                // data.setCurrentType(4)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(4);
                }
                break;
            }
            case 5: {
                // data.setCurrentType(5)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(5);
                }
                break;
            }
            // Last case, reached from ivTab6 through mCallback6.
            case 6: {
                // data.setCurrentType(6)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
