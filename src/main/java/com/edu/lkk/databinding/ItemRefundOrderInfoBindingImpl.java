/*
 * Fills the refund order info card from a RefundOrderInfoModel. The apply-refund price goes into
 * one TextView as it is, while order number, goods name, real paid price and service use price
 * each follow a fixed label in textView21 to textView24. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, and then the
 * 0x3 mask decides whether texts are rewritten. Bit 0x2 alone decides whether the root's radius is
 * reapplied through DefaultDBAdapter.setViewRadius.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundOrderInfoModel;

public class ItemRefundOrderInfoBindingImpl extends ItemRefundOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views with ids but no binding are mapped to slots 6 and 7, after the tagged views in
        // 0 to 5, so mapBindings finds them by id. The 8 passed to mapBindings is the total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refund_order_number_copy, 6);
        sViewsWithIds.put(R.id.textView25, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRefundOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: 6 is the copy image, 1 to 4 are
        // textView21 to textView24, and 7 is textView25. Slot 5 is kept privately as mboundView5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Only tagged views are cleared; textView25 and the copy image were found by id through
        // sViewsWithIds.
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh: 0x2 makes the next pass set the texts and also the radius.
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
            setModel((RefundOrderInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RefundOrderInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during the pass for the next
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelServiceUsePrice = null;
        java.lang.String modelRealPayPrice = null;
        java.lang.String modelGoodsName = null;
        java.lang.String modelApplyRefundPrice = null;
        java.lang.String modelOrderNumber = null;
        com.edu.lkk.order.item.RefundOrderInfoModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null. mboundView5 is cleared, and Java
                // concatenation shows each label followed by "null".
                if (model != null) {
                    // read model.serviceUsePrice
                    modelServiceUsePrice = model.getServiceUsePrice();
                    // read model.realPayPrice
                    modelRealPayPrice = model.getRealPayPrice();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                    // read model.applyRefundPrice
                    modelApplyRefundPrice = model.getApplyRefundPrice();
                    // read model.orderNumber
                    modelOrderNumber = model.getOrderNumber();
                }
        }
        // Only bit 0x2 reapplies the radius (10 followed by four zeros), so a setModel call alone
        // (bit 0x1) skips it. The constructor's invalidateAll makes sure it runs on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView0, 10, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelApplyRefundPrice);
            // Each line is label plus value. For example, an order number "R1" shows the label
            // followed by R1, and a null number shows the label followed by null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, ("退款单号：") + (modelOrderNumber));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, ("商品名称：") + (modelGoodsName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, ("商品实付金额：") + (modelRealPayPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, ("服务核销金额：") + (modelServiceUsePrice));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end */
}
