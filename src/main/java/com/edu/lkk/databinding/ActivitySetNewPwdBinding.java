/*
 * Declares the set-new-password screen binding: public fields for an AppCompatButton, a
 * CustomEdittext, an ImageView and three TextViews, plus a protected SetNewPwdViewModel that a
 * subclass's setModel fills and getModel returns. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_set_new_pwd layout, and those without
 * a component argument pass DataBindingUtil's default component.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.SetNewPwdViewModel;
import com.edu.lkk.login.widget.CustomEdittext;

public abstract class ActivitySetNewPwdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final CustomEdittext editPsd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvXieyi;
    /**
     * Null until a subclass's setModel stores a model; getModel returns it unchanged.
     */
    @Bindable
    protected SetNewPwdViewModel mModel;

    /**
     * The subclass passes the views in this parameter order. The three TextView parameters share
     * one type, so swapping them would still compile but would bind the wrong views.
     */
    protected ActivitySetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnOk, CustomEdittext editPsd, ImageView ivBack
        , TextView title, TextView tvTip, TextView tvXieyi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.editPsd = editPsd;
        this.ivBack = ivBack;
        this.title = title;
        this.tvTip = tvTip;
        this.tvXieyi = tvXieyi;
    }
    public abstract void setModel(@Nullable SetNewPwdViewModel Model);
    @Nullable
    public SetNewPwdViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetNewPwdBinding>inflateInternal(inflater, R.layout.activity_set_new_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySetNewPwdBinding>inflateInternal(inflater, R.layout.activity_set_new_pwd, null, false, component);
    }
    public static ActivitySetNewPwdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes a view that is already inflated; the cast below holds only for a binding made from
     * activity_set_new_pwd.
     */
    @Deprecated
    public static ActivitySetNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetNewPwdBinding)bind(component, view, R.layout.activity_set_new_pwd);
    }
}
