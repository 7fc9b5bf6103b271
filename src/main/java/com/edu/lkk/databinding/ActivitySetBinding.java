/*
 * Declares the settings screen binding: sixteen public view fields, fifteen SetItemView rows and
 * one AppCompatTextView, plus a protected SetViewModel that subclasses fill through setModel and
 * getModel returns. The constructor stores each view it is handed, and the subclass supplies them
 * from its mapped view array. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_set layout, and the overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.SetViewModel;
import com.edu.lkk.mine.widget.SetItemView;

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final SetItemView aboutMine;
    @NonNull
    public final SetItemView accountSafe;
    @NonNull
    public final SetItemView clearCache;
    @NonNull
    public final SetItemView clearVideo;
    @NonNull
    public final SetItemView collectUserInfo;
    @NonNull
    public final SetItemView messagePush;
    @NonNull
    public final SetItemView otherSdk;
    @NonNull
    public final SetItemView otherShare;
    @NonNull
    public final SetItemView privacyPolicy;
    @NonNull
    public final AppCompatTextView setLogout;
    @NonNull
    public final SetItemView soundBackground;
    @NonNull
    public final SetItemView userAgreement;
    @NonNull
    public final SetItemView videoClarity;
    @NonNull
    public final SetItemView videoSuspension;
    @NonNull
    public final SetItemView videoTrafficConfirm;
    @NonNull
    public final SetItemView videoWifiAuto;
    /**
     * Null until a subclass's setModel stores a model; getModel hands it back unchanged.
     */
    @Bindable
    protected SetViewModel mModel;

    /**
     * The arguments are positional: the subclass passes its casts in exactly this order.
     * Reordering these parameters without changing the subclass would attach views to the wrong
     * fields, and because fifteen of them share the SetItemView type, the casts would not catch
     * it.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SetItemView aboutMine, SetItemView accountSafe, SetItemView clearCache
        , SetItemView clearVideo, SetItemView collectUserInfo, SetItemView messagePush
        , SetItemView otherSdk, SetItemView otherShare, SetItemView privacyPolicy
        , AppCompatTextView setLogout, SetItemView soundBackground, SetItemView userAgreement
        , SetItemView videoClarity, SetItemView videoSuspension, SetItemView videoTrafficConfirm
        , SetItemView videoWifiAuto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMine = aboutMine;
        this.accountSafe = accountSafe;
        this.clearCache = clearCache;
        this.clearVideo = clearVideo;
        this.collectUserInfo = collectUserInfo;
        this.messagePush = messagePush;
        this.otherSdk = otherSdk;
        this.otherShare = otherShare;
        this.privacyPolicy = privacyPolicy;
        this.setLogout = setLogout;
        this.soundBackground = soundBackground;
        this.userAgreement = userAgreement;
        this.videoClarity = videoClarity;
        this.videoSuspension = videoSuspension;
        this.videoTrafficConfirm = videoTrafficConfirm;
        this.videoWifiAuto = videoWifiAuto;
    }
    public abstract void setModel(@Nullable SetViewModel Model);
    @Nullable
    public SetViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast below needs a binding made from
     * activity_set.
     */
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
