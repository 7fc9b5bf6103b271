/*
 * Gives typed access to the views of the activity_set_pwd layout and to the SetPwdViewModel bound
 * to it. The layout holds three CustomEdittext inputs with their rows and titles, a level
 * indicator and a tip. Instances come only from the static inflate and bind methods, which all
 * resolve through R.layout.activity_set_pwd. The view fields are fixed once the constructor runs.
 * Only mModel changes, through the abstract setModel that a concrete subclass implements.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.SetPwdViewModel;
import com.edu.lkk.login.widget.CustomEdittext;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
    @NonNull
    public final CustomEdittext etPwd1;

    @NonNull
    public final CustomEdittext etPwd2;

    @NonNull
    public final CustomEdittext etPwd3;

    @NonNull
    public final FrameLayout line;

    @NonNull
    public final LinearLayout llLevelView;

    @NonNull
    public final LinearLayoutCompat llPwd1;

    @NonNull
    public final LinearLayoutCompat llPwd2;

    @NonNull
    public final LinearLayoutCompat llPwd3;

    @NonNull
    public final View oneView;

    @NonNull
    public final View threeView;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final View twoView;

    /**
     * Backing field for the model variable. getModel returns it as is, so it stays null until
     * setModel stores a value.
     */
    @Bindable
    protected SetPwdViewModel mModel;

    /**
     * Each view argument is stored into the field of the same name in the order given, so a
     * subclass must pass them in exactly this order. _localFieldCount goes to ViewDataBinding
     * unchanged as the number of observable fields the subclass tracks.
     */
    protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEdittext etPwd1, CustomEdittext etPwd2, CustomEdittext etPwd3, FrameLayout line,
        LinearLayout llLevelView, LinearLayoutCompat llPwd1, LinearLayoutCompat llPwd2,
        LinearLayoutCompat llPwd3, View oneView, View threeView, TextView tvLevel,
        AppCompatTextView tvTip, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2,
        AppCompatTextView tvTitle3, View twoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.etPwd3 = etPwd3;
        this.line = line;
        this.llLevelView = llLevelView;
        this.llPwd1 = llPwd1;
        this.llPwd2 = llPwd2;
        this.llPwd3 = llPwd3;
        this.oneView = oneView;
        this.threeView = threeView;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.twoView = twoView;
    }

    /**
     * The subclass decides whether storing the model also flags it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable SetPwdViewModel model);

    @Nullable
    public SetPwdViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the new views stay detached.
     */
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends either here or in the overload below, so the layout id is
        // fixed in these two places and in bind.
        return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the layout is inflated with no parent layout parameters and
        // is attached nowhere.
        return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
    }

    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an inflated activity_set_pwd layout, since
        // the binding is looked up by that layout id.
        return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
    }
}
