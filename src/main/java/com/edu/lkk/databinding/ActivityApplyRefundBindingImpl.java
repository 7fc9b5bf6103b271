/*
 * Binds an ApplyRefundViewModel to the apply-refund layout through the data binding base class.
 * setModel and LiveData changes set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits, keeps model.showArbitra observed in slot 0,
 * and sets the visibility of the bar and the apply button. The two click listeners carry source
 * ids 1 and 2. _internalCallbackOnClick turns those ids into calls on whatever model is set at
 * click time.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

/**
 * The arbitration bar shows while model.showArbitra is not 0: cancel is always offered, applying
 * only while showArbitra is 1 (arbitration may be started or continued).
 */
public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id. Its slot 4 is the index later cast from bindings
        // and passed to the base constructor, while slots 0 to 3 hold the root and the three views
        // with bindings.
        sViewsWithIds.put(R.id.rcy, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, and only slot 0,
        // model.showArbitra, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4, the initial-pass bit. executeBindings tests both 0x7
                // and 0x4 against it, so a full invalidation redoes visibility and listeners
                // together.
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
        // Id 2 is the model variable, the same id setModel passes to notifyPropertyChanged. Any
        // other id returns false to show this layout has no such variable.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x1, so a model swap before the pass still
            // refreshes everything it must.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowArbitra((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowArbitra(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelShowArbitra, int fieldId) {
        // Only BR._all counts: it sets bit 0x1 and returns true so the base schedules a rebind,
        // and other field ids are ignored.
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
            // Copying and clearing under the lock means a change that lands during the pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.viewModel.ApplyRefundViewModel model = mModel;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelShowArbitra = null;
            java.lang.Integer modelShowArbitraGetValue = null;
            if (model != null) {
                // read model.showArbitra
                modelShowArbitra = model.getShowArbitra();
            }
            // Runs even when modelShowArbitra is null, so a slot still tied to an earlier model's
            // LiveData is released or moved to the new one.
            updateLiveDataRegistration(0, modelShowArbitra);
            if (modelShowArbitra != null) {
                // read model.showArbitra.getValue()
                modelShowArbitraGetValue = modelShowArbitra.getValue();
            }
            // safeUnbox maps a missing model, LiveData or value to 0. Traced: 0 or null hides both
            // views, 1 shows both, and 2 shows the bar but hides the apply button.
            int modelShowArbitraInt = androidx.databinding.ViewDataBinding.safeUnbox(modelShowArbitraGetValue);
            // read model.showArbitra.getValue() != 0 ? View.VISIBLE : View.GONE
            mboundView1Visibility = ((modelShowArbitraInt) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showArbitra.getValue() == 1 ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((modelShowArbitraInt) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Listeners are attached only on the initial pass. They read mModel at click time, so
        // later model changes need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null model makes the click do nothing.
                com.edu.lkk.order.viewModel.ApplyRefundViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.cancelArbitration();
                }
                break;
            }
            case 2: {
                com.edu.lkk.order.viewModel.ApplyRefundViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.applyArbitration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelShowArbitra
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
