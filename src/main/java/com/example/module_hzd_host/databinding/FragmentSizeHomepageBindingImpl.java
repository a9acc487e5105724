/*
 * Binds the size homepage layout to a BaseViewModel held in mData and turns taps on nine views
 * into setCurrentType calls on that model. The constructor maps the layout's views into a 20-slot
 * array and hands them to the superclass. It then builds nine OnClickListener objects, each
 * carrying a source id from 1 to 9, and calls invalidateAll. The first executeBindings pass, run
 * while the invalidate-all bit is set, attaches those listeners, and a later click comes back
 * through _internalCallbackOnClick, which switches on the source id. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;

public class FragmentSizeHomepageBindingImpl extends FragmentSizeHomepageBinding implements com.example.module_hzd_host.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 19 of the bindings array, for views found by id rather than by
     * binding tag. Each slot number must match the index the private constructor reads; for
     * example R.id.flowTag2 lands in slot 15 and is cast to Flow there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 10);
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.ivTitle2, 12);
        sViewsWithIds.put(R.id.ivBg2, 13);
        sViewsWithIds.put(R.id.ivTitle3, 14);
        sViewsWithIds.put(R.id.flowTag2, 15);
        sViewsWithIds.put(R.id.ivTitle4, 16);
        sViewsWithIds.put(R.id.flowTag3, 17);
        sViewsWithIds.put(R.id.ivTab10, 18);
        sViewsWithIds.put(R.id.flowTag4, 19);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 and kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is built once in the constructor and reused on every bind. The number in a
     * field name is not its source id: mCallback13 carries id 7 and is set on ivTab7.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry point. mapBindings walks root and fills a 20-entry array, with slots 0 to 9
     * from tagged views and slots 10 to 19 from sViewsWithIds, before the private constructor
     * unpacks it.
     */
    public FragmentSizeHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSizeHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. Each array index cast
        // here must agree with the slot mapping, otherwise the cast throws a ClassCastException or
        // a view comes out null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags used to locate the tagged views. setRootTag then marks the root
        // so this binding can be found from the view.
        this.ivTab5.setTag(null);
        this.ivTab6.setTag(null);
        this.ivTab7.setTag(null);
        this.ivTab8.setTag(null);
        this.ivTab9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 9);
        // The source ids 1 to 9 passed here are the switch cases in _internalCallbackOnClick and
        // also the values handed to setCurrentType.
        mCallback13 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, since the pass it schedules is the one that installs
        // them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing it in. This drops any pending 0x1 bit, which
     * changes nothing because 0x1 drives no view work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts as all ones, and executeBindings resets it
     * to 0.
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
     * Only BR.data is accepted; any other id returns false and leaves state alone. A BR.data value
     * that is not a BaseViewModel throws ClassCastException from the cast.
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
     * Stores the model and sets bit 0x1. The rebind it requests changes no view, because
     * executeBindings only acts on 0x2. Clicks still see the new model at once, since the
     * callbacks read mData when they fire. Null is allowed and makes clicks do nothing.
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
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvato.lib_base.viewModel.BaseViewModel Data = mData;

        // Listeners are attached only on a full invalidation, such as the first pass after
        // construction or a pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivTab5.setOnClickListener(mCallback11);
            this.ivTab6.setOnClickListener(mCallback12);
            this.ivTab7.setOnClickListener(mCallback13);
            this.ivTab8.setOnClickListener(mCallback14);
            this.ivTab9.setOnClickListener(mCallback15);
            this.tvTab1.setOnClickListener(mCallback7);
            this.tvTab2.setOnClickListener(mCallback8);
            this.tvTab3.setOnClickListener(mCallback9);
            this.tvTab4.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case maps one tapped view to its number: tvTab1 to tvTab4 give 1 to 4, and ivTab5
        // to ivTab9 give 5 to 9. For example, tapping ivTab7 fires mCallback13 with id 7, so case
        // 7 calls setCurrentType(7). An id outside 1 to 9 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // data.setCurrentType(1)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                // mData is copied to a local once, so the null check and the call use the same
                // reference even if setData runs in between.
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
            case 7: {
                // data.setCurrentType(7)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(7);
                }
                break;
            }
            case 8: {
                // data.setCurrentType(8)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(8);
                }
                break;
            }
            // Last case, reached from ivTab9 through mCallback15.
            case 9: {
                // data.setCurrentType(9)
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                 // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setCurrentType(9);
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
