/*
 * Turns an inflated help-centre layout into the typed fields of its base class. mapBindings
 * collects the root and four id'd views into a five-slot array, the private constructor casts them
 * into place, and invalidateAll sets the single dirty bit and schedules a rebind. Because the
 * layout declares no variables, setVariable and onFieldChange store nothing and executeBindings
 * only clears the flags.
 */
package com.torvato.module_setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_setting.R;

/**
 * Binds module_setting_helpcenter's ivBack, rvList, llTab1, llTab2; no layout variables are declared.
 */
public class ModuleSettingHelpcenterBindingImpl extends ModuleSettingHelpcenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are ivBack 1, rvList 2, llTab1 3, llTab2 4. The root takes slot 0, hence the count
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.llTab1, 3);
        sViewsWithIds.put(R.id.llTab2, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleSettingHelpcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleSettingHelpcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 1, 3, 4, 2 because the base constructor wants ivBack, llTab1,
        // llTab2, rvList. Swapping 2 and 3 would cast a RecyclerView to LinearLayout and throw
        // ClassCastException. Swapping 3 and 4 would silently exchange the two tabs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
