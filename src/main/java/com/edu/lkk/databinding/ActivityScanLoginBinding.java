package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.ScanLoginViewModel;

/**
 * This is the binding base for activity_scan_login: the login button, back button, hint image and
 * title, with the model held for handlers.
 */
public abstract class ActivityScanLoginBinding extends ViewDataBinding {

    @Bindable
    protected ScanLoginViewModel mModel;

    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivHint;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The order of view arguments must match the casts in the generated Impl's constructor.
     */
    protected ActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnLogin
        , ImageView ivBack
        , AppCompatImageView ivHint
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ivBack = ivBack;
        this.ivHint = ivHint;
        this.title = title;
    }

        public abstract void setModel(@Nullable ScanLoginViewModel Model);
        @Nullable
        public ScanLoginViewModel getModel() {
            return mModel;
        }


    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if activity_scan_login maps to another binding class.
        return (ActivityScanLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is fixed at false.
        return (ActivityScanLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_login, null, false, component);
    }


    public static ActivityScanLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_scan_login layout.
        return (ActivityScanLoginBinding)bind(component, view, R.layout.activity_scan_login);
    }
}
