/*
 * Connects the currentType LiveData of a BaseViewModel to the text of tvVal, and routes clicks on
 * two buttons and one TextView to changes of that value. mapBindings collects the views once into
 * an eight-slot array: slots 0 to 4 hold views found by binding tags and slots 5 to 7 hold views
 * found by id. The long mDirtyFlags records what has changed (0x1 the value, 0x2 the model, 0x4 a
 * full rebind), and executeBindings takes and clears it under the instance lock and reapplies only
 * the parts whose bits are set. Clicks arrive through OnClickListener wrappers carrying source ids
 * 1 to 3, and every handler changes the value only through data.setCurrentType.
 */
package com.torvato.module_hp_tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;

/**
 * Generated binding implementation for the activity that shows a counter UI.
 * <p>
 * Generated from layout: activity_hp_gong_ju_count.xml
 * Provides:
 * <ul>
 * <li>The current count of the bound view model shown in tvVal</li>
 * <li>Click listeners that decrement, increment or reset the current count</li>
 * </ul>
 * </p>
 */
public class ActivityHpGongJuCountBindingImpl extends ActivityHpGongJuCountBinding implements com.torvato.module_hp_tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and banner views have ids and land at indexes 5 to 7; indexes 0 to 4 are the
        // views found by their binding tags.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.customs_tb_title, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityHpGongJuCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-element array, placing each tagged
        // view at its tag index and each view with an id at the index given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHpGongJuCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as localFieldCount reserves one observable slot, slot 0, which holds the
        // currentType LiveData; bindings[1] becomes tvVal and bindings[5] to bindings[7] become
        // the toolbar and banner views.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on; setRootTag
        // then tags the root with this binding so that later lookups on the root find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvVal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torvato.module_hp_tool.generated.callback.OnClickListener(this, 2);
        // Requests a full first pass, so that both the listeners and the text are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because that bit passes both the 0x7 mask and the
                // 0x4 test, so the next pass reapplies the listeners and the text.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame, so the views do not change
        // before this call returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable of this layout; any other id leaves the binding unchanged
        // and returns false.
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
            // Bit 0x2 marks the model as replaced; observation of its LiveData starts only in the
            // next executeBindings, through updateLiveDataRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed, namely the LiveData registered by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // LiveData changes arrive with BR._all; setting 0x1 records that the value changed, and
        // returning true makes the base class request a rebind.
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
        // Copying the flags and zeroing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrentTypeToString = null;
        java.lang.Integer dataCurrentTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;

        // Any of the three bits makes the pass read the chain again. Example: if the LiveData
        // holds 7, tvVal gets "7"; after setData(null), data and dataCurrentType stay null, the
        // value is null, safeUnbox gives 0, and tvVal shows "0".
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getCurrentType()
                    dataCurrentType = data.getCurrentType();
                }
                // Called even when dataCurrentType is null, so replacing or clearing the model
                // drops the old LiveData observation and observes the new one, if any, in slot 0.
                updateLiveDataRegistration(0, dataCurrentType);


                if (dataCurrentType != null) {
                    // read data.getCurrentType().getValue()
                    dataCurrentTypeGetValue = dataCurrentType.getValue();
                }


                // read String.valueOf(data.getCurrentType().getValue()), a null value shows as 0
                dataCurrentTypeToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback21);
            // The three click listeners are set only on passes that carry bit 0x4, because the
            // callback objects are final and never change.
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
        }
        // Uses the same mask as the read above, so tvVal is refreshed whenever the model, its
        // value or a full rebind is pending.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVal, dataCurrentTypeToString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final com.torvato.module_hp_tool.generated.callback.OnClickListener mCallback23;
    private final com.torvato.module_hp_tool.generated.callback.OnClickListener mCallback21;
    private final com.torvato.module_hp_tool.generated.callback.OnClickListener mCallback22;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id given to each wrapper in the constructor chooses the action: 3 resets to
        // 0, 1 subtracts one and 2 adds one.
        switch(sourceId) {
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;



                // With no model bound, a click does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // reset the count
                    data.setCurrentType(0);
                }
                break;
            }
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.getCurrentType()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.getCurrentType()
                    dataCurrentType = data.getCurrentType();



                    // Reads the current value and writes one less; for example, 5 leads to
                    // setCurrentType(4), and there is no lower bound, so 0 becomes -1.
                    if (dataCurrentType != null) {
                        // decrement the current count
                        data.setCurrentType(java.lang.Integer.valueOf(dataCurrentType.getValue().intValue() - 1));
                    }
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.getCurrentType()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.getCurrentType()
                    dataCurrentType = data.getCurrentType();



                    // Reads the current value and writes one more; for example, 5 leads to
                    // setCurrentType(6), and under int arithmetic Integer.MAX_VALUE plus one wraps
                    // to Integer.MIN_VALUE.
                    if (dataCurrentType != null) {
                        // increment the current count
                        data.setCurrentType(java.lang.Integer.valueOf(dataCurrentType.getValue().intValue() + 1));
                    }
                }
                break;
            }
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
