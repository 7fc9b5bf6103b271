/*
 * Wires the layout's root and six id-tagged views into the DialogAddBankBinding fields. The public
 * constructor has mapBindings fill one array using sViewsWithIds, and the private constructor
 * hands slots 1 to 6 to the superclass. The layout has no expressions, so the dirty-flag cycle
 * does no view work: construction leaves bit 0x1 pending and executeBindings only clears it.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class DialogAddBankBindingImpl extends DialogAddBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 belongs to the root, so the six ids
        // fill slots 1 to 6.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.textView28, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.view8, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after the super call and set every bit. This narrows the flags to
        // 0x1 and schedules the first rebind.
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
        boolean variableSet = false;
            // The layout declares no variables, so every id is refused.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
