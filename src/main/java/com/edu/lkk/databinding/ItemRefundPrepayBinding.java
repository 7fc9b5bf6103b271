/*
 * Typed binding for the item_refund_prepay layout. Static inflate and bind factories create a
 * binding or attach one to an existing root view. The single bindable model is held here, and a
 * concrete subclass applies it to the views. Each overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated counterpart or to ViewDataBinding.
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
import com.edu.lkk.order.item.RefundPrepayModel;

public abstract class ItemRefundPrepayBinding extends ViewDataBinding {
  /**
   * Set only through setModel; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected RefundPrepayModel mModel;

  protected ItemRefundPrepayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemRefundPrepayBindingImpl stores the model, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable RefundPrepayModel model);

  @Nullable
  public RefundPrepayModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundPrepayBinding>inflateInternal(inflater, R.layout.item_refund_prepay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ItemRefundPrepayBinding>inflateInternal(inflater, R.layout.item_refund_prepay, null, false, component);
  }

  public static ItemRefundPrepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundPrepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_refund_prepay layout, because the binding found for it
    // is cast to this type.
    return (ItemRefundPrepayBinding)bind(component, view, R.layout.item_refund_prepay);
  }
}
