/*
 * Declares the typed binding for the item_refund_submit layout. It holds one MaterialButton
 * reference and a RefundSubmitModel and an ApplyRefundViewModel field, and offers static factories
 * that inflate the layout or bind a view that is already inflated. Both setters are abstract, so
 * the concrete class decides how each variable reaches the button and its click handling.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundSubmitModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemRefundSubmitBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton refundSubmit;

    /**
     * The concrete class reads these fields both while binding and when the button is clicked.
     */
    @Bindable
    protected RefundSubmitModel mModel;
    @Bindable
    protected ApplyRefundViewModel mViewModel;

    protected ItemRefundSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton refundSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundSubmit = refundSubmit;
    }

    public abstract void setModel(@Nullable RefundSubmitModel Model);

    @Nullable
    public RefundSubmitModel getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable ApplyRefundViewModel ViewModel);

    @Nullable
    public ApplyRefundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the new root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRefundSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_submit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRefundSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return (ItemRefundSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_submit, null, false, component);
    }
    @NonNull
    public static ItemRefundSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_refund_submit layout for the cast to hold.
        return (ItemRefundSubmitBinding)bind(component, view, R.layout.item_refund_submit);
    }
}
