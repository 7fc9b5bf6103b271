package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.AccountSafeViewModel;
import com.edu.lkk.mine.widget.SetItemView;

/**
 * Abstract binding for the activity_account_safe layout, exposing its five SetItemView rows and an
 * optional AccountSafeViewModel. The static inflate and bind methods create an instance for that
 * layout id, and the overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated ones that accept it. A concrete subclass hands over the five
 * looked-up views through the protected constructor and implements setModel.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final SetItemView account;

  @NonNull
  public final SetItemView changeAccount;

  @NonNull
  public final SetItemView logoff;

  @NonNull
  public final SetItemView phone;

  @NonNull
  public final SetItemView pwd;

  /**
   * Null until the subclass's setModel stores a model; getModel returns this field directly.
   */
  @Bindable
  protected AccountSafeViewModel mModel;

  /**
   * Parameters are in alphabetical order of field name, which the subclass must follow when it
   * passes views from its bindings array.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SetItemView account, SetItemView changeAccount, SetItemView logoff, SetItemView phone,
      SetItemView pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.changeAccount = changeAccount;
    this.logoff = logoff;
    this.phone = phone;
    this.pwd = pwd;
  }

  public abstract void setModel(@Nullable AccountSafeViewModel model);

  @Nullable
  public AccountSafeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies a parent for attachment; with attachToRoot false the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_account_safe, since the layout id selects the
    // binding that is cast here.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
