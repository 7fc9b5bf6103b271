/*
 * Pushes a RefundPrepayModel into an item_refund_prepay view tree, writing its prepay name, pay
 * time and pay money to three text views. setModel and setVariable record a change in the
 * mDirtyFlags bit mask under the binding's lock and request a rebind. executeBindings later
 * consumes that mask and updates the views. Bit 0x1 means the model changed and bit 0x2 means a
 * full redraw. With no included layouts, no views with IDs and no observable fields, the model is
 * the only input.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRefundPrepayBindingImpl extends ItemRefundPrepayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRefundPrepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout and slots 1 to 3
        // are the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefundPrepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered; onFieldChange below returns false for any
        // call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used to locate a bound view is cleared once the view is captured; setRootTag
        // then ties the root to this binding so bind can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces a pending 0x1 bit;
                // executeBindings tests the mask 0x3, so the full redraw still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundPrepayModel) variable);
        }
        else {
            // Any other id returns false; a value of the wrong type for id 2 throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.order.item.RefundPrepayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and zeroing the mask under the lock means a setModel arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPrepayName = null;
        java.lang.String modelPayTime = null;
        java.lang.String modelPayMoney = null;
        java.lang.String stringValueOfModelPayMoney = null;
        com.edu.lkk.order.item.RefundPrepayModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name, time and money all stay null.
                if (model != null) {
                    // read model.prepayName
                    modelPrepayName = model.getPrepayName();
                    // read model.payTime
                    modelPayTime = model.getPayTime();
                    // read model.payMoney
                    modelPayMoney = model.getPayMoney();
                }


                // read ("￥") + (model.payMoney)
                stringValueOfModelPayMoney = ("￥") + (modelPayMoney);
        }
        // Example: payMoney "128.50" shows as "￥128.50" in the third text view, while name and
        // time are set unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPrepayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelPayMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
