/*
 * Wraps the item_merchant_arbitration_message layout as a typed binding that exposes its
 * FlowLayout and a bindable MerchantArbitrationMessageModel. Callers create it through inflate,
 * either attached to a parent or standalone, or through bind on an already-inflated view. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_merchant_arbitration_message, which yields the concrete subclass that implements
 * setModel and fills the views.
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
import com.edu.lkk.order.item.MerchantArbitrationMessageModel;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ItemMerchantArbitrationMessageBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    /**
     * Stores the model last passed to setModel. getModel returns it directly, and it is null
     * before any assignment.
     */
    @Bindable
    protected MerchantArbitrationMessageModel mModel;

    protected ItemMerchantArbitrationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
    }

    public abstract void setModel(@Nullable MerchantArbitrationMessageModel model);

    @Nullable
    public MerchantArbitrationMessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMerchantArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent gives layout params, and the view is
        // added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is nullable; the overload remains callable despite the
        // deprecation marker.
        return ViewDataBinding.<ItemMerchantArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_merchant_arbitration_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMerchantArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root is not attached and receives no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ItemMerchantArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_merchant_arbitration_message, null, false, component);
    }

    public static ItemMerchantArbitrationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMerchantArbitrationMessageBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Resolves the given view against R.layout.item_merchant_arbitration_message and casts the
        // resulting binding down to this type.
        return (ItemMerchantArbitrationMessageBinding) bind(component, view, R.layout.item_merchant_arbitration_message);
    }
}
