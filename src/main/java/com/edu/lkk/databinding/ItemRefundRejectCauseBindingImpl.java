/*
 * Writes the cause text of a RefundRejectCauseModel into the one TextView of an
 * item_refund_reject_cause layout. It also applies DefaultDBAdapter.setViewRadius to the root
 * LinearLayout. setModel and invalidateAll record work in mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings redoes the text for either bit, but repeats the radius call
 * only for the full-redraw bit 0x2.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRefundRejectCauseBindingImpl extends ItemRefundRejectCauseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRefundRejectCauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRefundRejectCauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the radius as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // A value of another type for id 2 throws ClassCastException; other ids return false.
            setModel((com.edu.lkk.order.item.RefundRejectCauseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.order.item.RefundRejectCauseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a model set before the first pass still gets the
            // radius call.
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
            // Reading and clearing under the lock lets a concurrent setModel schedule a further
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCauseStr = null;
        com.edu.lkk.order.item.RefundRejectCauseModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelCauseStr stays null.
                if (model != null) {
                    // read model.causeStr
                    modelCauseStr = model.getCauseStr();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set by invalidateAll; setModel sets only 0x1, so a model
            // change never repeats this call.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView0, 10, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCauseStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
