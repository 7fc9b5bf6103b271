/*
 * Fills the refund order type card from a RefundOrderTypeModel: refundTypeStr1 to refundTypeStr5
 * each follow a fixed label in textView21 to textView25. The length of refundTypeStr5 decides
 * visibility. When refundTypeStr5 is empty or null, textView25 is hidden and the separate view
 * mboundView2 is shown; otherwise the reverse, so after each pass exactly one of the two is
 * visible. As in the other bindings, setModel sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits under the lock. The 0x3 mask drives the texts and
 * visibility, while 0x2 alone reapplies the root's radius.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.order.item.RefundOrderTypeModel;

public class ItemRefundOrderTypeBindingImpl extends ItemRefundOrderTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemRefundOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views fill slots 0 to 6. sViewsWithIds is null, so no view is looked up by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is textView21 from 1, textView22 from 3, textView23 from 4, textView24 from
        // 5 and textView25 from 6. Slot 2 is the plain View kept as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // All five TextViews carry binding tags here, so each one is cleared after lookup.
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2. That still passes both the 0x2 and 0x3 tests,
                // so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from setModel, counts as pending.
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
            setModel((RefundOrderTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RefundOrderTypeModel Model) {
        // Written before the bit is raised under the lock, so the next pass that sees 0x1 reads
        // this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so only setModel and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a setModel during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRefundTypeStr5 = null;
        java.lang.String modelRefundTypeStr1 = null;
        java.lang.String modelRefundTypeStr2 = null;
        java.lang.String modelRefundTypeStr3 = null;
        java.lang.String modelRefundTypeStr4 = null;
        int javaLangStringLengthInt00 = 0;
        com.edu.lkk.order.item.RefundOrderTypeModel model = mModel;
        int viewVISIBLEViewGONE = 0;
        boolean javaLangStringLengthInt0 = false;
        int viewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five strings stay null. textView25 then becomes hidden and
                // mboundView2 shown.
                if (model != null) {
                    // read model.refundTypeStr5
                    modelRefundTypeStr5 = model.getRefundTypeStr5();
                    // read model.refundTypeStr1
                    modelRefundTypeStr1 = model.getRefundTypeStr1();
                    // read model.refundTypeStr2
                    modelRefundTypeStr2 = model.getRefundTypeStr2();
                    // read model.refundTypeStr3
                    modelRefundTypeStr3 = model.getRefundTypeStr3();
                    // read model.refundTypeStr4
                    modelRefundTypeStr4 = model.getRefundTypeStr4();
                }
                // A null refundTypeStr5 leaves the length at 0, so null is handled exactly like an
                // empty string.
                if (modelRefundTypeStr5 != null) {
                    // read model.refundTypeStr5.length()
                    javaLangStringLengthInt00 = modelRefundTypeStr5.length();
                }

                // read (model.refundTypeStr5.length()) == (0)
                javaLangStringLengthInt0 = (javaLangStringLengthInt00) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringLengthInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.refundTypeStr5.length()) == (0) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = javaLangStringLengthInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (model.refundTypeStr5.length()) == (0) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = javaLangStringLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh (0x2), such as the first pass started by the
            // constructor; setModel alone does not reapply it.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView0, 10, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, refundTypeStr5 "abc" has length 3: mboundView2 becomes GONE and
            // textView25 VISIBLE. With "" or null, mboundView2 is VISIBLE and textView25 is GONE.
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, ("退款申请时间：") + (modelRefundTypeStr1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, ("退款方式：") + (modelRefundTypeStr2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, ("退款渠道：") + (modelRefundTypeStr3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, ("权限回收方式：") + (modelRefundTypeStr4));
            // The text is set even when the view is about to be hidden. With a null value it holds
            // the label followed by "null" but is not shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, ("退款完成时间：") + (modelRefundTypeStr5));
            this.textView25.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.refundTypeStr5.length()) == (0) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (model.refundTypeStr5.length()) == (0) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (model.refundTypeStr5.length()) == (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (model.refundTypeStr5.length()) == (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
