/*
 * Typed handle for the item_refund_order_type layout. It exposes five TextViews as final fields
 * and holds a RefundOrderTypeModel. Every inflate and bind factory hands
 * R.layout.item_refund_order_type to ViewDataBinding, with DataBindingUtil.getDefaultComponent()
 * when no component is given. setModel is abstract; the subclass stores the model in mModel and
 * requests a rebind, and getModel returns that field.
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
import com.edu.lkk.order.item.RefundOrderTypeModel;

public abstract class ItemRefundOrderTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementation writes a labelled refund value into each of
   * these five views.
   */
  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView textView25;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected RefundOrderTypeModel mModel;

  /**
   * The subclass supplies the views in this parameter order, after locating them in its bindings
   * array.
   */
  protected ItemRefundOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView21, android.widget.TextView textView22,
      android.widget.TextView textView23, android.widget.TextView textView24,
      android.widget.TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  public abstract void setModel(@Nullable RefundOrderTypeModel model);

  @Nullable
  public RefundOrderTypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundOrderTypeBinding>inflateInternal(inflater, R.layout.item_refund_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemRefundOrderTypeBinding>inflateInternal(inflater, R.layout.item_refund_order_type, null, false, component);
  }

  public static ItemRefundOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed selects this binding type.
    return (ItemRefundOrderTypeBinding)bind(component, view, R.layout.item_refund_order_type);
  }
}
