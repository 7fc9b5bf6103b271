/*
 * Abstract binding for the activity_aftersales_service layout, which exposes no view fields and
 * holds only an optional AftersalesServiceViewModel. Static inflate and bind methods create an
 * instance for that layout id, with the component-free overloads forwarding DataBindingUtil's
 * default component to the deprecated variants. A concrete subclass implements setModel to store
 * the model that getModel returns.
 */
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
import com.edu.lkk.order.viewModel.AftersalesServiceViewModel;

public abstract class ActivityAftersalesServiceBinding extends ViewDataBinding {
  @Bindable
  protected AftersalesServiceViewModel mModel;

  /**
   * Takes no views, since no view from the layout is exposed as a field; the count goes straight
   * to ViewDataBinding.
   */
  protected ActivityAftersalesServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AftersalesServiceViewModel model);

  @Nullable
  public AftersalesServiceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAftersalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAftersalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<ActivityAftersalesServiceBinding>inflateInternal(inflater, R.layout.activity_aftersales_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAftersalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAftersalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAftersalesServiceBinding>inflateInternal(inflater, R.layout.activity_aftersales_service, null, false, component);
  }

  public static ActivityAftersalesServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAftersalesServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_aftersales_service; the returned binding is cast to
    // this abstract type.
    return (ActivityAftersalesServiceBinding)bind(component, view, R.layout.activity_aftersales_service);
  }
}
