/*
 * Describes the password login layout: two ExpandEdittext fields, an ImageView and four TextViews
 * are exposed, and a bindable LoginPwdViewModel is held in mModel. Construction happens in a
 * subclass, which supplies the views already cast to the field types. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal with R.layout.activity_login_pwd. The
 * bind overloads attach to a view that already exists. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.LoginPwdViewModel;
import com.edu.lkk.login.widget.ExpandEdittext;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @Bindable
  protected LoginPwdViewModel mModel;

  public final TextView btnLogin;

  public final ExpandEdittext editAccount;

  public final ExpandEdittext editPassword;

  public final ImageView ivBack;

  public final TextView title;

  public final TextView tvForgetPassword;

  public final TextView tvXieyi;

  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ExpandEdittext editAccount, ExpandEdittext editPassword, ImageView ivBack,
      TextView title, TextView tvForgetPassword, TextView tvXieyi) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
    // subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.ivBack = ivBack;
    this.title = title;
    this.tvForgetPassword = tvForgetPassword;
    this.tvXieyi = tvXieyi;
  }

  public abstract void setModel(@Nullable LoginPwdViewModel model);

  @Nullable
  public LoginPwdViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component from DataBindingUtil, then hands off to the deprecated overload so a
    // single call site does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view group.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_login_pwd and casts the binding found for that layout
    // id.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
