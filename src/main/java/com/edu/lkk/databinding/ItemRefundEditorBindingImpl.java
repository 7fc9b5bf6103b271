/*
 * Binds the refund editor form. Eleven views are located by id and handed to the superclass:
 * EditTexts, TextViews, LinearLayouts, a MaterialButton, a FlowLayout and a plain View. It accepts
 * an ApplyRefundViewModel under id 3 and a RefundEditorModel under id 2, and stores each without
 * raising a flag or scheduling a rebind. executeBindings reads neither and only clears the flags,
 * so the single rebind scheduled from the constructor writes nothing to the views.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemRefundEditorBindingImpl extends ItemRefundEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.linearLayout10, 2);
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.material_button, 4);
        sViewsWithIds.put(R.id.refund_editor_input, 5);
        sViewsWithIds.put(R.id.refund_phone, 6);
        sViewsWithIds.put(R.id.refund_phone_title, 7);
        sViewsWithIds.put(R.id.select_image, 8);
        sViewsWithIds.put(R.id.select_image_count_tv, 9);
        sViewsWithIds.put(R.id.textView20, 10);
        // The ids take slots 1 to 11 in the order listed. Slot 0 is the root, hence the 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.view5, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemRefundEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRefundEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. Swapping two
        // slots of different widget types fails here with ClassCastException; swapping two of the
        // same type would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.tz.tzbaselib.impl.FlowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag from the mapping. The viewModel bit (0x1) and the model
                // bit (0x2) stay clear.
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
        // Id 3 is tested before id 2. Each branch matches a single value, so the order changes
        // nothing, and unknown ids return false.
        if (3 == variableId) {
            setViewModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundEditorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundEditorModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; nothing is read from either stored variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
