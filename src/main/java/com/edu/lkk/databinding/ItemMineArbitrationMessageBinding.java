/*
 * Wraps the item_mine_arbitration_message layout as a typed binding that exposes its FlowLayout
 * and a bindable MineArbitrationMessageModel. The static inflate overloads create the view tree,
 * optionally inside a parent, and the bind overloads attach to a view that already exists. All of
 * them delegate to ViewDataBinding with R.layout.item_mine_arbitration_message, and the concrete
 * subclass they return implements setModel.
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
import com.edu.lkk.order.item.MineArbitrationMessageModel;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ItemMineArbitrationMessageBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    /**
     * Holds the reference last given to setModel. It is null until one is assigned, and getModel
     * hands it back without copying.
     */
    @Bindable
    protected MineArbitrationMessageModel mModel;

    protected ItemMineArbitrationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
    }

    public abstract void setModel(@Nullable MineArbitrationMessageModel model);

    @Nullable
    public MineArbitrationMessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMineArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component. attachToRoot decides whether the new view is
        // added to the parent or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Accepts a nullable component; the deprecated marker does not stop it from working.
        return ViewDataBinding.<ItemMineArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_mine_arbitration_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, so the root has no parent and no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ItemMineArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_mine_arbitration_message, null, false, component);
    }

    public static ItemMineArbitrationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineArbitrationMessageBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Checks the view against R.layout.item_mine_arbitration_message and casts the returned
        // binding to this type.
        return (ItemMineArbitrationMessageBinding) bind(component, view, R.layout.item_mine_arbitration_message);
    }
}
