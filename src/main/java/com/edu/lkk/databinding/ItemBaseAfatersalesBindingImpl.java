/*
 * Fills an after-sales row from a BaseAfatersalesModel: the type, time and state texts, plus a
 * state text color chosen by isNewState(). Bit 0x1 is set by setModel and bit 0x2 by
 * invalidateAll; executeBindings clears both and rebinds all four values together. The root takes
 * slot 0, and the content frame, state, time and type views take slots 1 to 4. The content frame
 * receives nothing from this code.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemBaseAfatersalesBindingImpl extends ItemBaseAfatersalesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the bindings indexes cast in the private constructor. A
        // mismatch makes the cast fail at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_base_msg_content, 1);
        sViewsWithIds.put(R.id.order_state, 2);
        sViewsWithIds.put(R.id.order_time, 3);
        sViewsWithIds.put(R.id.order_type, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemBaseAfatersalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBaseAfatersalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so changes inside the model appear only after setModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only this bit, because every write below tests the mask
                // 0x3.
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
        if (2 == variableId) {
            // Id 2 is the model slot and any other id returns false. A value of another type fails
            // at the cast.
            setModel((com.edu.lkk.order.item.aftersales.BaseAfatersalesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.aftersales.BaseAfatersalesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Under the lock because executeBindings reads and clears the flags at the same time.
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
            // Taking and clearing the flags together keeps a concurrent setModel from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.item.aftersales.BaseAfatersalesModel model = mModel;
        java.lang.String modelOrderTypeStr = null;
        java.lang.String modelOrderTimeStr = null;
        java.lang.String modelOrderStateStr = null;
        // Stays 0 only when the mask test fails, and in that case it is never used.
        int orderStateTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.orderTypeStr
                modelOrderTypeStr = model.getOrderTypeStr();
                // read model.orderTimeStr
                modelOrderTimeStr = model.getOrderTimeStr();
                // read model.orderStateStr
                modelOrderStateStr = model.getOrderStateStr();
            }
            // With a null model this stays false, so the state gets the second color and all three
            // texts are set to null.
            boolean modelIsNewState = false;
            if (model != null) {
                // read model.isNewState()
                modelIsNewState = model.isNewState();
            }
            // a refund waiting to be handled shows its state in red
            orderStateTextColor = ((modelIsNewState) ? (com.edu.lkk.R.color.color_FFEB4B35) : (com.edu.lkk.R.color.color_FF333537));
        }
        // Uses the same mask as the read block, so any pending bit rewrites all four values at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, modelOrderTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, modelOrderTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, modelOrderStateStr);
            // Passes the color resource id chosen above, not a resolved color value.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.orderState, orderStateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
