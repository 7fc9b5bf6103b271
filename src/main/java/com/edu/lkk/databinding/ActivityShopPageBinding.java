/*
 * Gives typed access to the activity_shop_page layout's back icon, more icon and RecyclerView,
 * plus the ShopPageViewModel bound to it. The static inflate and bind methods all resolve through
 * R.layout.activity_shop_page. The concrete subclass supplies setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.shop.viewModel.ShopPageViewModel;

public abstract class ActivityShopPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shopBackIc;

    @NonNull
    public final ImageView shopMore;

    @NonNull
    public final RecyclerView shopPageRec;

    /**
     * Written only by the subclass's setModel, so getModel returns null before that call.
     */
    @Bindable
    protected ShopPageViewModel mModel;

    /**
     * The three views are stored in this argument order and are never reassigned.
     */
    protected ActivityShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView shopBackIc, ImageView shopMore, RecyclerView shopPageRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopBackIc = shopBackIc;
        this.shopMore = shopMore;
        this.shopPageRec = shopPageRec;
    }

    public abstract void setModel(@Nullable ShopPageViewModel model);

    @Nullable
    public ShopPageViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated views are added to root. With false, root only gives
     * layout parameters.
     */
    @NonNull
    public static ActivityShopPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopPageBinding>inflateInternal(inflater, R.layout.activity_shop_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until it is attached
        // elsewhere.
        return ViewDataBinding.<ActivityShopPageBinding>inflateInternal(inflater, R.layout.activity_shop_page, null, false, component);
    }

    @NonNull
    public static ActivityShopPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an activity_shop_page layout.
        return (ActivityShopPageBinding)bind(component, view, R.layout.activity_shop_page);
    }
}
