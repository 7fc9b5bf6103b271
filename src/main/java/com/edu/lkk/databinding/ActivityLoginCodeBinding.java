/*
 * Describes the login code layout, including a CodeInputView field, as final view fields plus a
 * bindable LoginCodeViewModel in mModel. The four inflate overloads differ only in whether a
 * parent, an attach flag and a component are given. Each ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_login_code. The two bind overloads wrap a view that is already inflated.
 * The missing pieces, setModel and the binding logic, come from a concrete subclass built by its
 * constructor.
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
import com.edu.lkk.login.viewModel.LoginCodeViewModel;
import com.edu.lkk.login.widget.CodeInputView;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setModel can write it directly; getModel exposes it read-only and
   * may return null.
   */
  @Bindable
  protected LoginCodeViewModel mModel;

  public final TextView btnCode;

  public final TextView changeCode;

  public final TextView codeDesc;

  public final CodeInputView codeInputView;

  public final TextView errorMsg;

  public final TextView getVoiceCode;

  public final ImageView ivBack;

  public final TextView title;

  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView changeCode, TextView codeDesc, CodeInputView codeInputView,
      TextView errorMsg, TextView getVoiceCode, ImageView ivBack, TextView title) {
    // Passing _localFieldCount through lets ViewDataBinding know how many observable fields the
    // subclass registers. The implementation below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.changeCode = changeCode;
    this.codeDesc = codeDesc;
    this.codeInputView = codeInputView;
    this.errorMsg = errorMsg;
    this.getVoiceCode = getVoiceCode;
    this.ivBack = ivBack;
    this.title = title;
  }

  public abstract void setModel(@Nullable LoginCodeViewModel model);

  @Nullable
  public LoginCodeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component, then defers to
    // the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and is not attached, so the caller adds
    // binding.getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to this already inflated view under the activity_login_code layout
    // id, cast to this type.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
