/*
 * Wraps the item_interest_title layout as a typed binding that exposes the title text view, the
 * title icon view and a bindable InterestTitleModel. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_interest_title, and the two bind overloads
 * end in ViewDataBinding.bind for the same layout. Each returns the concrete subclass registered
 * for that layout. That subclass must supply setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.InterestTitleModel;

public abstract class ItemInterestTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView titleIcon;
    /**
     * Holds whatever setModel last stored; getModel returns it unchanged, so it is null until a
     * model is assigned.
     */
    @Bindable
    protected InterestTitleModel mModel;

    protected ItemInterestTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView title, AppCompatImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.titleIcon = titleIcon;
    }

    public abstract void setModel(@Nullable InterestTitleModel model);

    @Nullable
    public InterestTitleModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemInterestTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. With attachToRoot false, the parent only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInterestTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Still usable although deprecated; the component argument may be null.
        return ViewDataBinding.<ItemInterestTitleBinding>inflateInternal(inflater, R.layout.item_interest_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInterestTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInterestTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ItemInterestTitleBinding>inflateInternal(inflater, R.layout.item_interest_title, null, false, component);
    }

    public static ItemInterestTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInterestTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the existing view up against R.layout.item_interest_title and narrows the general
        // binding returned to this type.
        return (ItemInterestTitleBinding)bind(component, view, R.layout.item_interest_title);
    }
}
