/*
 * Base binding type for the item_refund_sucess_hint layout: it keeps the bound
 * RefundSucessHintModel and offers static inflate and bind entry points, while setModel is left to
 * an implementing class. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the model is supplied afterwards through
 * setModel.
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
import com.edu.lkk.order.item.RefundSucessHintModel;

public abstract class ItemRefundSucessHintBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setModel. It is null until one is set, and getModel and the
   * implementing class's rebind read it.
   */
  @Bindable
  protected RefundSucessHintModel mModel;

  protected ItemRefundSucessHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether storing a model also marks it dirty and schedules a rebind is up to the implementing
   * class.
   */
  public abstract void setModel(@Nullable RefundSucessHintModel model);

  @Nullable
  public RefundSucessHintModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundSucessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundSucessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root and false, the
    // view is returned detached.
    return ViewDataBinding.<ItemRefundSucessHintBinding>inflateInternal(inflater, R.layout.item_refund_sucess_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundSucessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundSucessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundSucessHintBinding>inflateInternal(inflater, R.layout.item_refund_sucess_hint, null, false, component);
  }

  public static ItemRefundSucessHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundSucessHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts the result to this type.
    return (ItemRefundSucessHintBinding)bind(component, view, R.layout.item_refund_sucess_hint);
  }
}
