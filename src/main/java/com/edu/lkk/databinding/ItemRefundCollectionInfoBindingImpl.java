/*
 * Binds the refund collection-info form. Eleven views are found by id and exposed through the
 * superclass: a FlowLayout, EditTexts, TextViews, MaterialButtons and a LinearLayout. Two
 * variables can be set, an ApplyRefundViewModel under id 1 and a RefundCollectionInfoModel under
 * id 2. Both setters only store the reference, with no flag raised and no rebind scheduled.
 * executeBindings reads neither variable and just clears the flags, so this binding fills and
 * wires no view itself.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemRefundCollectionInfoBindingImpl extends ItemRefundCollectionInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.refund_card_no, 2);
        sViewsWithIds.put(R.id.refund_dowload_template, 3);
        sViewsWithIds.put(R.id.refund_input_name, 4);
        sViewsWithIds.put(R.id.refund_reference_example, 5);
        sViewsWithIds.put(R.id.refund_select_address, 6);
        sViewsWithIds.put(R.id.refund_select_bank, 7);
        sViewsWithIds.put(R.id.refund_subbranch, 8);
        sViewsWithIds.put(R.id.refund_to_guide, 9);
        sViewsWithIds.put(R.id.select_image, 10);
        // The ids take slots 1 to 11 in the order listed. Slot 0 is the root, which is why
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.textView20, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemRefundCollectionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRefundCollectionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. Each cast
        // matches the widget type in its slot, and a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.tz.tzbaselib.impl.FlowLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag. The mainModel bit (0x1) and the model bit (0x2) stay
                // clear after a full invalidation.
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
        // Ids 1 and 2 are tested in turn, and any other id returns false.
        if (1 == variableId) {
            setMainModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundCollectionInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel MainModel) {
        this.mMainModel = MainModel;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundCollectionInfoModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to zero ends the pass; hasPendingBindings then reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
