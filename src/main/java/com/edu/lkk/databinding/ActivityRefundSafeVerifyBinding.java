package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel;

/**
 * This is the binding base for activity_refund_safe_verify: the code input, the phone text, and
 * the send-code and submit buttons, with the model held for handlers.
 */
public abstract class ActivityRefundSafeVerifyBinding extends ViewDataBinding {

    @Bindable
    protected RefundSafeVerifyViewModel mModel;

    @NonNull
    public final EditText verifyCode;
    @NonNull
    public final TextView verifyPhone;
    @NonNull
    public final TextView verifySendCode;
    @NonNull
    public final TextView verifySubmit;

    /**
     * _localFieldCount is the number of observed fields the Impl passes to the base class; views
     * arrive already cast from the bindings array.
     */
    protected ActivityRefundSafeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText verifyCode
        , TextView verifyPhone
        , TextView verifySendCode
        , TextView verifySubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyCode = verifyCode;
        this.verifyPhone = verifyPhone;
        this.verifySendCode = verifySendCode;
        this.verifySubmit = verifySubmit;
    }

        public abstract void setModel(@Nullable RefundSafeVerifyViewModel Model);
        @Nullable
        public RefundSafeVerifyViewModel getModel() {
            return mModel;
        }


    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityRefundSafeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundSafeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if activity_refund_safe_verify does not map to this binding class.
        return (ActivityRefundSafeVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_safe_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRefundSafeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundSafeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is never attached.
        return (ActivityRefundSafeVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_safe_verify, null, false, component);
    }


    public static ActivityRefundSafeVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRefundSafeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the cast and lookup fail.
        return (ActivityRefundSafeVerifyBinding)bind(component, view, R.layout.activity_refund_safe_verify);
    }
}
