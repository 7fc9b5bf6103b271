/*
 * Typed binding for the item_refund_reject_action layout carrying two bindable variables, an
 * ApplyRefundViewModel and a RefundRejectActionModel. Each variable is set through an abstract
 * setter that a concrete subclass implements. Static inflate and bind overloads create a binding
 * from a LayoutInflater or attach one to an existing root view. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.edu.lkk.order.item.RefundRejectActionModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;

public abstract class ItemRefundRejectActionBinding extends ViewDataBinding {
  /**
   * Both variables start null, and their getters return them exactly as last stored.
   */
  @Bindable
  protected ApplyRefundViewModel mViewModel;

  @Bindable
  protected RefundRejectActionModel mModel;

  protected ItemRefundRejectActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

  @Nullable
  public ApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable RefundRejectActionModel model);

  @Nullable
  public RefundRejectActionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundRejectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundRejectActionBinding>inflateInternal(inflater, R.layout.item_refund_reject_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundRejectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundRejectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<ItemRefundRejectActionBinding>inflateInternal(inflater, R.layout.item_refund_reject_action, null, false, component);
  }

  public static ItemRefundRejectActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundRejectActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of an item_refund_reject_action layout, and the result is cast
    // to this binding type.
    return (ItemRefundRejectActionBinding)bind(component, view, R.layout.item_refund_reject_action);
  }
}
