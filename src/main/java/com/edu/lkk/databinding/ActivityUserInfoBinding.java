/*
 * Gives typed access to the activity_user_info layout and to the UserInfoViewModel bound to it.
 * The layout holds a back icon, a title, a ProgressBar with a percent label, a head image and six
 * SetItemView rows for profile fields. The static inflate and bind methods all resolve through
 * R.layout.activity_user_info, and a concrete subclass supplies setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.UserInfoViewModel;
import com.edu.lkk.mine.widget.SetItemView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final SetItemView userBirthday;

    @NonNull
    public final AppCompatImageView userHead;

    @NonNull
    public final SetItemView userInterest;

    @NonNull
    public final SetItemView userLocation;

    @NonNull
    public final SetItemView userName;

    @NonNull
    public final SetItemView userProfession;

    @NonNull
    public final SetItemView userSex;

    /**
     * Read by getModel as is, and null until the subclass's setModel stores a model.
     */
    @Bindable
    protected UserInfoViewModel mModel;

    /**
     * The arguments follow field name order, not layout order, and each is stored into the field
     * of the same name. A subclass passing them in another order would put the wrong view in a
     * field.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBack, ProgressBar progressBar, AppCompatTextView title, TextView tvPercent,
        SetItemView userBirthday, AppCompatImageView userHead, SetItemView userInterest,
        SetItemView userLocation, SetItemView userName, SetItemView userProfession,
        SetItemView userSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.title = title;
        this.tvPercent = tvPercent;
        this.userBirthday = userBirthday;
        this.userHead = userHead;
        this.userInterest = userInterest;
        this.userLocation = userLocation;
        this.userName = userName;
        this.userProfession = userProfession;
        this.userSex = userSex;
    }

    /**
     * The subclass decides whether storing the model also triggers a rebind.
     */
    public abstract void setModel(@Nullable UserInfoViewModel model);

    @Nullable
    public UserInfoViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.activity_user_info, which
        // returns the binding for that layout.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of an activity_user_info layout.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
