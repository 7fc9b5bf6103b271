/*
 * Typed handle for the item_refund_order_info layout. It exposes a copy ImageView and five
 * TextViews as final fields and holds a RefundOrderInfoModel. All instances come from the static
 * inflate and bind factories, which pass R.layout.item_refund_order_info to ViewDataBinding. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A subclass
 * implements setModel to store the model in mModel and trigger a rebind.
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
import com.edu.lkk.order.item.RefundOrderInfoModel;

public abstract class ItemRefundOrderInfoBinding extends ViewDataBinding {
  /**
   * Unlike textView21 to textView24, refundOrderNumberCopy and textView25 are only located by id
   * in the implementation and receive no model data.
   */
  @NonNull
  public final android.widget.ImageView refundOrderNumberCopy;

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
   * Stays null until setModel runs; the implementation then treats every model value as null.
   */
  @Bindable
  protected RefundOrderInfoModel mModel;

  /**
   * Views arrive already cast by the subclass, in this parameter order; the subclass must keep its
   * slot-to-parameter mapping in step with it.
   */
  protected ItemRefundOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView refundOrderNumberCopy, android.widget.TextView textView21,
      android.widget.TextView textView22, android.widget.TextView textView23,
      android.widget.TextView textView24, android.widget.TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundOrderNumberCopy = refundOrderNumberCopy;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  public abstract void setModel(@Nullable RefundOrderInfoModel model);

  @Nullable
  public RefundOrderInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, null, false, component);
  }

  public static ItemRefundOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built; the cast relies on it
    // matching this layout.
    return (ItemRefundOrderInfoBinding)bind(component, view, R.layout.item_refund_order_info);
  }
}
