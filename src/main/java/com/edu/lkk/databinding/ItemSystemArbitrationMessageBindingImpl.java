/*
 * Shows a model's systemMsg in a single TextView. setModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the mask and, if any bit was set, writes the text. The model is not observed, so a new message
 * appears only after setModel is called again or the binding is invalidated.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSystemArbitrationMessageBindingImpl extends ItemSystemArbitrationMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSystemArbitrationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 is the FrameLayout root and 1 the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSystemArbitrationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the TextView is written once even if setModel is never
        // called, and gets null text then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh flag; together with the model flag 0x1 it makes up the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, the id setModel reports. Returns false for any other id so
        // the caller knows the variable does not belong here.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.SystemArbitrationMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.SystemArbitrationMessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 0x1, and 0x1 & 0x3 is not 0, so the next pass rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the layout is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setModel that arrives mid-pass sets
            // new bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.item.SystemArbitrationMessageModel Model = mModel;
        java.lang.String modelSystemMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read Model != null
                    boolean modelJavaLangObjectNull = false;
                    // read Model.systemMsg
                    java.lang.String modelSystemMsg1 = null;


                    // read Model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // read Model != null ? Model.systemMsg : null
                    modelSystemMsg1 = ((modelJavaLangObjectNull) ? ((Model).getSystemMsg()) : (null));

                    modelSystemMsg = modelSystemMsg1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSystemMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
