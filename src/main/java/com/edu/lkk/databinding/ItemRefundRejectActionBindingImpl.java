/*
 * Wires two text views as buttons that pass their clicks to an ApplyRefundViewModel. The
 * constructor creates one click listener per button, with source ids 1 and 2, and both come back
 * through _internalCallbackOnClick. invalidateAll then schedules the pass that attaches them. The
 * view model is read when the click happens, not when the listener is attached, so a later
 * setViewModel takes effect without reattaching anything. A RefundRejectActionModel can also be
 * set, but it is only stored.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

/**
 * Two actions on a rejected refund: apply for arbitration, or contact the shop.
 */
public class ItemRefundRejectActionBindingImpl extends ItemRefundRejectActionBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; the three views are found by their binding tags, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRefundRejectActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundRejectActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag, and it is the only bit that makes executeBindings attach
                // the listeners.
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
        if (3 == variableId) {
            setViewModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundRejectActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // This raises bit 0x1, which executeBindings ignores. The new value still reaches clicks
        // because the handlers read mViewModel directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundRejectActionModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;

        // Listeners are attached only on a full invalidation. Example: after the constructor the
        // flags are 0x4, and 0x4 & 0x4 is nonzero, so both listeners are set. After setViewModel
        // the flags are 0x1, and 0x1 & 0x4 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    /**
     * Receives clicks through the Listener interface this class implements, keyed by source id: 1
     * runs applyArbitration and 2 runs contactShop. Any other id falls through the switch and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read at click time, and a null view model drops the click without
                // any effect.
                com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyArbitration();
                }
                break;
            }
            case 2: {
                com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.contactShop();
                }
                break;
            }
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
