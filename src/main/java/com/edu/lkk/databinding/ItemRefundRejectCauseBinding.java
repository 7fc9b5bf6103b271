/*
 * Typed binding for the item_refund_reject_cause layout. It holds one bindable
 * RefundRejectCauseModel and offers inflate and bind factories that resolve to ViewDataBinding
 * with this layout's id. Overloads without a component argument pass DataBindingUtil's default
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
import com.edu.lkk.order.item.RefundRejectCauseModel;

public abstract class ItemRefundRejectCauseBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected RefundRejectCauseModel mModel;

  protected ItemRefundRejectCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemRefundRejectCauseBindingImpl stores the model, marks it dirty and schedules a rebind, so
   * the text changes on the next binding pass, not immediately.
   */
  public abstract void setModel(@Nullable RefundRejectCauseModel model);

  @Nullable
  public RefundRejectCauseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundRejectCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundRejectCauseBinding>inflateInternal(inflater, R.layout.item_refund_reject_cause, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundRejectCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemRefundRejectCauseBinding>inflateInternal(inflater, R.layout.item_refund_reject_cause, null, false, component);
  }

  public static ItemRefundRejectCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundRejectCauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_refund_reject_cause layout.
    return (ItemRefundRejectCauseBinding)bind(component, view, R.layout.item_refund_reject_cause);
  }
}
