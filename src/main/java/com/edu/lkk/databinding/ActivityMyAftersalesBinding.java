package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.edu.lkk.R;
import com.edu.lkk.order.viewModel.MyAftersalesViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This is the binding base for activity_my_aftersales. It exposes the id'd views and the bindable
 * model, and the concrete work is done in ActivityMyAftersalesBindingImpl.
 */
public abstract class ActivityMyAftersalesBinding extends ViewDataBinding {

    @Bindable
    protected MyAftersalesViewModel mModel;

    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount sizes the observer slots in the base class, and the subclass passes in
     * views taken from the bindings array.
     */
    protected ActivityMyAftersalesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ImageView imageView4
        , MagicIndicator indicator
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView4 = imageView4;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

        public abstract void setModel(@Nullable MyAftersalesViewModel Model);
        @Nullable
        public MyAftersalesViewModel getModel() {
            return mModel;
        }


    /**
     * The default component is used when no DataBindingComponent is supplied.
     */
    @NonNull
    public static ActivityMyAftersalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAftersalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout's binding class; it fails if the layout is inflated
        // through a different binding.
        return (ActivityMyAftersalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_aftersales, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAftersalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAftersalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout params are not generated, so attachToRoot is forced
        // to false.
        return (ActivityMyAftersalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_aftersales, null, false, component);
    }


    public static ActivityMyAftersalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAftersalesBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view is not the root of an activity_my_aftersales layout.
        return (ActivityMyAftersalesBinding)bind(component, view, R.layout.activity_my_aftersales);
    }
}
