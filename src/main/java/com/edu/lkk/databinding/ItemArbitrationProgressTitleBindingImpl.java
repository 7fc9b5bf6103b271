/*
 * Binds the arbitration title row: the model supplies the arbitration number, the view model's
 * isArbitrateExpand LiveData picks the arrow image, and two click listeners route taps on the row
 * and the copy button to the view model. mDirtyFlags tracks four bits, listed in the mapping at
 * its end, and each setter or LiveData change sets one and requests a rebind. executeBindings
 * takes the bits under the lock and reapplies only the views whose inputs changed. It re-registers
 * the LiveData observer whenever the view model or its value may have changed.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemArbitrationProgressTitleBindingImpl extends ItemArbitrationProgressTitleBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the copy view, arrow and number view; slot 0 is the root, so
        // mapBindings needs four slots.
        sViewsWithIds.put(R.id.arbitration_copy, 1);
        sViewsWithIds.put(R.id.arbitration_expand, 2);
        sViewsWithIds.put(R.id.arbitration_no, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copy-button listener with source id 2, beside mCallback1 for the whole row with id 1; both
     * forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemArbitrationProgressTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArbitrationProgressTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed isArbitrateExpand LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, yet it is part of every mask used in
                // executeBindings, so the first pass writes all views and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Id 2 goes to setModel and id 3 to setViewModel, matching the ids each setter reports;
        // anything else returns false.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.ArbitrationProgressTitleModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.ArbitrationProgressTitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsArbitrateExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsArbitrateExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsArbitrateExpand, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true, which asks for a rebind; other
        // field ids are ignored.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.item.ArbitrationProgressTitleModel model = mModel;
        com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
        java.lang.String modelArbNo = null;
        int arbitrationExpandSrc = 0;

        // 0xa is the model bit 0x2 plus the invalidate bit 0x8, so the number is read only when
        // the model changed or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            if (model != null) {
                // read model.arbNo
                modelArbNo = model.getArbNo();
            }
        }
        // 0xd joins the LiveData bit 0x1, the view model bit 0x4 and the invalidate bit 0x8; a new
        // view model may carry a different LiveData, so the registration below must be redone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsArbitrateExpand = null;
            java.lang.Boolean viewModelIsArbitrateExpandGetValue = null;
            if (viewModel != null) {
                // read viewModel.isArbitrateExpand
                viewModelIsArbitrateExpand = viewModel.isArbitrateExpand();
            }
            // Moves observation slot 0 onto the current LiveData, dropping the old one; passing
            // null when there is no view model stops observation.
            updateLiveDataRegistration(0, viewModelIsArbitrateExpand);
            if (viewModelIsArbitrateExpand != null) {
                // read viewModel.isArbitrateExpand.getValue()
                viewModelIsArbitrateExpandGetValue = viewModelIsArbitrateExpand.getValue();
            }
            // safeUnbox turns a null value into false, so the arrow falls back to course_expand
            // until the LiveData holds true, which picks refund_expand.
            arbitrationExpandSrc = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsArbitrateExpandGetValue)) ? (com.edu.lkk.R.mipmap.refund_expand) : (com.edu.lkk.R.mipmap.course_expand));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arbitrationNo, modelArbNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.arbitrationExpand, arbitrationExpandSrc);
        }
        // Listeners are attached only on full invalidation, since they read mViewModel when
        // clicked and need no update when it changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.arbitrationCopy.setOnClickListener(mCallback2);
        }
    }
    /**
     * Called by the OnClickListener wrappers with their source id; the view model is read at tap
     * time, and the tap is ignored when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, the root row, calls clickArbitrateTitle.
            case 1: {
                com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickArbitrateTitle();
                }
                break;
            }
            // Source 2, the copy button, calls copyArbtrateNo.
            case 2: {
                com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyArbtrateNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsArbitrateExpand
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
