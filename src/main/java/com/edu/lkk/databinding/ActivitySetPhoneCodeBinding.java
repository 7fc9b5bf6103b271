/*
 * Declares the set-phone-code screen binding: public fields for four TextViews, an ExpandEdittext
 * and an ImageView, plus a protected SetPhoneCodeViewModel that a subclass's setModel fills and
 * getModel returns. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the activity_set_phone_code layout, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.SetPhoneCodeViewModel;
import com.edu.lkk.login.widget.ExpandEdittext;

public abstract class ActivitySetPhoneCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCode;
    @NonNull
    public final TextView btnCodeDebug;
    @NonNull
    public final ExpandEdittext editPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancle;
    /**
     * Null until a subclass's setModel stores a model; getModel returns it unchanged.
     */
    @Bindable
    protected SetPhoneCodeViewModel mModel;

    /**
     * The views must be passed in this order. Four parameters are TextViews, so a mix-up among
     * them compiles and binds the wrong views.
     */
    protected ActivitySetPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCode, TextView btnCodeDebug, ExpandEdittext editPhone
        , ImageView ivBack, TextView title, TextView tvCancle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnCodeDebug = btnCodeDebug;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.title = title;
        this.tvCancle = tvCancle;
    }
    public abstract void setModel(@Nullable SetPhoneCodeViewModel Model);
    @Nullable
    public SetPhoneCodeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_set_phone_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySetPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_set_phone_code, null, false, component);
    }
    /**
     * Binds a view that is already inflated rather than inflating one; the cast below requires a
     * binding made from activity_set_phone_code.
     */
    public static ActivitySetPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetPhoneCodeBinding)bind(component, view, R.layout.activity_set_phone_code);
    }
}
