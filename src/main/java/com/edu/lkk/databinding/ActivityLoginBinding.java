/*
 * Describes the login screen layout: two LinearLayouts, three TextViews and two ImageViews are
 * exposed as final fields, and a bindable LoginViewModel is held in mModel. Inflation always
 * routes through ViewDataBinding.inflateInternal with R.layout.activity_login, either into a given
 * parent or detached. bind wraps an existing view of that layout. setModel is abstract, so a
 * concrete subclass decides whether setting the model refreshes any view.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mModel;

  public final LinearLayout accountLogin;

  public final TextView btWeixin;

  public final TextView btnLoginPhone;

  public final ImageView ivBack;

  public final ImageView ivCheck;

  public final LinearLayout qqLogin;

  public final TextView tvXieyi;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLogin, TextView btWeixin, TextView btnLoginPhone, ImageView ivBack,
      ImageView ivCheck, LinearLayout qqLogin, TextView tvXieyi) {
    // The view arguments arrive already cast by the subclass; _localFieldCount is the number of
    // observable fields that subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.btWeixin = btWeixin;
    this.btnLoginPhone = btnLoginPhone;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.qqLogin = qqLogin;
    this.tvXieyi = tvXieyi;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not added to any
    // view group; the caller must attach it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated activity_login view; the cast assumes that view really
    // came from this layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
