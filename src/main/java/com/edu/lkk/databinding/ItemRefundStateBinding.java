/*
 * Declares the typed binding for the item_refund_state layout. It holds public references to the
 * layout's views and the protected model field, and offers static factories that either inflate
 * the layout or attach to a view that is already inflated. The model setter is abstract, so the
 * concrete class decides how a new RefundStateModel reaches the views.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundStateModel;

public abstract class ItemRefundStateBinding extends ViewDataBinding {

    @NonNull
    public final TextView orgNameTv;
    @NonNull
    public final FrameLayout textView12;
    @NonNull
    public final FrameLayout textView13;
    @NonNull
    public final FrameLayout textView14;
    @NonNull
    public final FrameLayout textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    @Bindable
    protected RefundStateModel mModel;

    /**
     * The views arrive already resolved and are kept as final fields, so callers can use them
     * straight after inflate or bind without any lookup.
     */
    protected ItemRefundStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView orgNameTv, FrameLayout textView12, FrameLayout textView13, FrameLayout textView14,
        FrameLayout textView15, TextView textView16, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orgNameTv = orgNameTv;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    public abstract void setModel(@Nullable RefundStateModel Model);

    @Nullable
    public RefundStateModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRefundStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; when attachToRoot is true, the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRefundStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_state, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRefundStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container and the caller must attach the view itself.
        return (ItemRefundStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_state, null, false, component);
    }
    @NonNull
    public static ItemRefundStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_refund_state layout for the cast to hold.
        return (ItemRefundStateBinding)bind(component, view, R.layout.item_refund_state);
    }
}
