/*
 * Binds a RefundSafeVerifyViewModel to the refund verification layout. setModel and changes to
 * model.time set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits, keeps model.time observed in slot 0, and derives the send-code text
 * and enabled state from that one string. Click source ids 1 and 2 reach _internalCallbackOnClick,
 * which calls sendCode or submit on the model set at click time.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

/**
 * The send button shows the countdown from model.time and is enabled only while no countdown
 * runs.
 */
public class ActivityRefundSafeVerifyBindingImpl extends ActivityRefundSafeVerifyBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id views sit in slots 1 to 4. verify_send_code and verify_submit are also the
        // targets of the expressions and listeners below.
        sViewsWithIds.put(R.id.verify_code, 1);
        sViewsWithIds.put(R.id.verify_phone, 2);
        sViewsWithIds.put(R.id.verify_send_code, 3);
        sViewsWithIds.put(R.id.verify_submit, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRefundSafeVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefundSafeVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which is used for model.time.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // 0x4 alone passes both the 0x7 and 0x4 tests, so a full invalidation refreshes
                // the text, enabled state and listeners.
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
        if (2 == variableId) {
            setModel((com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x1 bit; notifyPropertyChanged(2) and requestRebind then follow
            // so the new model is read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTime, int fieldId) {
        // Only BR._all counts as a change to time. It sets 0x1 and returns true so a rebind is
        // scheduled.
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
            // Taking and clearing under the lock lets a change during the pass leave fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel model = mModel;
        java.lang.String verifySendCodeText = null;
        boolean modelTimeIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> modelTime = null;
            java.lang.String modelTimeGetValue = null;
            if (model != null) {
                // read model.time
                modelTime = model.getTime();
            }
            // Called even with null, so an earlier model's LiveData no longer stays tied to slot
            // 0.
            updateLiveDataRegistration(0, modelTime);
            if (modelTime != null) {
                // read model.time.getValue()
                modelTimeGetValue = modelTime.getValue();
            }
            // read model.time.getValue() == null || model.time.getValue().isEmpty()
            modelTimeIsEmpty = (modelTimeGetValue == null) || (modelTimeGetValue.isEmpty());
            // Null and empty are treated alike: with no time value the button shows the fixed
            // label and is enabled. With a value such as 58 it shows 58 and stays disabled until
            // the value empties again.
            verifySendCodeText = ((modelTimeIsEmpty) ? ("获取验证码") : (modelTimeGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifySendCode, verifySendCodeText);
            // Uses the same flag as the text choice, so the text and the enabled state cannot
            // disagree.
            this.verifySendCode.setEnabled(modelTimeIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the initial pass, and each listener reads mModel when clicked.
            this.verifySendCode.setOnClickListener(mCallback1);
            this.verifySubmit.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null model makes the click do nothing.
                com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendCode();
                }
                break;
            }
            case 2: {
                com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelTime
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
