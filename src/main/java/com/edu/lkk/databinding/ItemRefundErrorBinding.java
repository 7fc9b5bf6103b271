/*
 * Typed handle for the item_refund_error layout, holding the single id'd MaterialButton and one
 * bindable RefundErrorModel variable. The static inflate and bind methods resolve
 * R.layout.item_refund_error through ViewDataBinding and return the binding the library makes for
 * it. ItemRefundErrorBindingImpl in this package extends this class.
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
import com.edu.lkk.order.item.RefundErrorModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemRefundErrorBinding extends ViewDataBinding {
  /**
   * ItemRefundErrorBindingImpl finds this button through its id map, which places it in binding
   * slot 2.
   */
  @NonNull
  public final MaterialButton materialButton2;

  /**
   * Stays null until setModel assigns it; the implementation stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected RefundErrorModel mModel;

  protected ItemRefundErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton materialButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton2 = materialButton2;
  }

  public abstract void setModel(@Nullable RefundErrorModel model);

  @Nullable
  public RefundErrorModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the root view is added to
   * root right away.
   */
  @NonNull
  public static ItemRefundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundErrorBinding>inflateInternal(inflater, R.layout.item_refund_error, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemRefundErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundErrorBinding>inflateInternal(inflater, R.layout.item_refund_error, null, false, component);
  }

  /**
   * Binds an existing item_refund_error view and casts the base result to this type.
   */
  public static ItemRefundErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundErrorBinding)bind(component, view, R.layout.item_refund_error);
  }
}
