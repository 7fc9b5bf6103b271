/*
 * Typed binding for the item_refund_reject_hint layout. It holds one bindable
 * RefundRejectHintModel and offers inflate and bind factories that resolve to ViewDataBinding with
 * this layout's id. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.edu.lkk.order.item.RefundRejectHintModel;

public abstract class ItemRefundRejectHintBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected RefundRejectHintModel mModel;

  protected ItemRefundRejectHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemRefundRejectHintBindingImpl stores the model, marks it dirty and schedules a rebind, so
   * the hint text changes on the next binding pass.
   */
  public abstract void setModel(@Nullable RefundRejectHintModel model);

  @Nullable
  public RefundRejectHintModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundRejectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundRejectHintBinding>inflateInternal(inflater, R.layout.item_refund_reject_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundRejectHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemRefundRejectHintBinding>inflateInternal(inflater, R.layout.item_refund_reject_hint, null, false, component);
  }

  public static ItemRefundRejectHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundRejectHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_refund_reject_hint layout.
    return (ItemRefundRejectHintBinding)bind(component, view, R.layout.item_refund_reject_hint);
  }
}
