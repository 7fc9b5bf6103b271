/*
 * Describes the phone login layout: its three TextViews, an ExpandEdittext, an ImageView and a
 * title TextView are final fields, and a bindable LoginPhoneViewModel is held in mModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal for R.layout.activity_login_phone,
 * either under a given parent or detached. bind wraps a view inflated elsewhere. Overloads without
 * a component take DataBindingUtil's default.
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
import com.edu.lkk.login.viewModel.LoginPhoneViewModel;
import com.edu.lkk.login.widget.ExpandEdittext;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it is null before the
   * first set.
   */
  @Bindable
  protected LoginPhoneViewModel mModel;

  public final TextView btnCode;

  public final TextView btnCodeDebug;

  public final ExpandEdittext editPhone;

  public final ImageView ivBack;

  public final TextView title;

  public final TextView tvCancle;

  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnCodeDebug, ExpandEdittext editPhone, ImageView ivBack,
      TextView title, TextView tvCancle) {
    // The views are assigned once here and never change, which is why every view field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnCodeDebug = btnCodeDebug;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.title = title;
    this.tvCancle = tvCancle;
  }

  public abstract void setModel(@Nullable LoginPhoneViewModel model);

  @Nullable
  public LoginPhoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument form, which holds the only inflateInternal call
    // for a parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached and its parent
    // layout params are not resolved.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_phone, the layout id passed to
    // ViewDataBinding's bind.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
