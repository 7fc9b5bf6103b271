/*
 * Gives typed access to the activity_shop_recommendation layout's RecyclerView and to the
 * ShopRecommendationViewModel bound to it. The static inflate and bind methods all resolve through
 * R.layout.activity_shop_recommendation. The view field is fixed at construction, and only mModel
 * changes, through the subclass's setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.home.viewModel.ShopRecommendationViewModel;

public abstract class ActivityShopRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shopRecommendRv;

    /**
     * getModel returns this field directly, so it is null until setModel stores a model.
     */
    @Bindable
    protected ShopRecommendationViewModel mModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged as the number of observable fields
     * the subclass watches.
     */
    protected ActivityShopRecommendationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView shopRecommendRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopRecommendRv = shopRecommendRv;
    }

    public abstract void setModel(@Nullable ShopRecommendationViewModel model);

    @Nullable
    public ShopRecommendationViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated views join root or
     * only take its layout parameters.
     */
    @NonNull
    public static ActivityShopRecommendationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopRecommendationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopRecommendationBinding>inflateInternal(inflater, R.layout.activity_shop_recommendation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopRecommendationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the views are inflated without layout parameters from any
        // parent.
        return ViewDataBinding.<ActivityShopRecommendationBinding>inflateInternal(inflater, R.layout.activity_shop_recommendation, null, false, component);
    }

    @NonNull
    public static ActivityShopRecommendationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopRecommendationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast needs view to be the root of an activity_shop_recommendation layout.
        return (ActivityShopRecommendationBinding)bind(component, view, R.layout.activity_shop_recommendation);
    }
}
