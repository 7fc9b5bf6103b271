/*
 * Pairs a LogoffViewModel with the logoff layout and hands four id views, the btn_code and
 * btn_next text views and the edit_account and edit_code fields, to the base class. No expression
 * reads the model, so setModel only stores it and a pass only clears mDirtyFlags. Those flags
 * report the pending first pass.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ActivityLogoffBindingImpl extends ActivityLogoffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the cast order of the private constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_code, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.edit_account, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single initial bit so hasPendingBindings is true until the pass.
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
        // Only id 2 is accepted, and it must carry a LogoffViewModel or the cast throws.
        if (2 == variableId) {
            setModel((com.edu.lkk.mine.viewModel.LogoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.LogoffViewModel Model) {
        // Stored only, with no rebind, since nothing shown depends on it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
