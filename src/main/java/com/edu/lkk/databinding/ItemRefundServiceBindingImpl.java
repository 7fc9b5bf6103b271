/*
 * Binds a RefundServiceModel to a refund-service row, showing the service name and choosing
 * between the refund views and the no-refund view from the model's canRefund flag. The constructor
 * pulls the views out of the array that mapBindings fills. After that, setModel or invalidateAll
 * marks bits in mDirtyFlags and requests a rebind, and executeBindings later reads the model and
 * writes all four views at once. Bit 0x1 means the model changed and 0x2 means a full rebind;
 * either one triggers every update.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemRefundServiceBindingImpl extends ItemRefundServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here fill binding slots 5 to 8 by id; the other slots, 0 to 4, hold the
        // root and the four views that receive bound values, for 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.real_pay_price, 5);
        sViewsWithIds.put(R.id.can_refund_count, 6);
        sViewsWithIds.put(R.id.can_refund_price, 7);
        sViewsWithIds.put(R.id.iv_show_no_refund_dialog, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView serviceNameTv;
    @NonNull
    private final android.widget.LinearLayout refundLayout;
    @NonNull
    private final android.widget.LinearLayout noRefundLayout;

    public ItemRefundServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRefundServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 8, 5 and 2 are passed in the order the base constructor declares its views,
        // so these indexes must stay matched to sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceNameTv = (android.widget.TextView) bindings[1];
        this.serviceNameTv.setTag(null);
        this.refundLayout = (android.widget.LinearLayout) bindings[3];
        this.refundLayout.setTag(null);
        this.noRefundLayout = (android.widget.LinearLayout) bindings[4];
        this.noRefundLayout.setTag(null);
        this.realUseCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending model bit, which costs nothing
                // because 0x2 alone redoes every view update; it also replaces the all-ones
                // starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows the value was not taken, and an object of the wrong type fails the cast.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundServiceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving mid-pass sets fresh
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelServiceName = null;
        int modelStateRefund = 0;
        int modelStateRefundGone = 0;
        boolean modelCanRefund = false;
        com.edu.lkk.order.item.RefundServiceModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and canRefund stays false, so the refund
                // views are hidden and the no-refund view is shown.
                if (Model != null) {
                    // read Model.serviceName
                    modelServiceName = Model.getServiceName();
                    // read Model.canRefund
                    modelCanRefund = Model.getCanRefund();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelCanRefund) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // Example: canRefund true makes refundLayout and realUseCount VISIBLE and
            // noRefundLayout GONE; false swaps all three.
            modelStateRefund = ((modelCanRefund) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelStateRefundGone = ((modelCanRefund) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameTv, modelServiceName);
            this.refundLayout.setVisibility(modelStateRefund);
            this.noRefundLayout.setVisibility(modelStateRefundGone);
            this.realUseCount.setVisibility(modelStateRefund);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
