/*
 * Binds the refund goods title row layout to a RefundGoodsTitleModel. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_refund_goods_title, so each instance comes from that one layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setModel,
 * which stores the model in mModel and schedules a rebind; getModel only reads that field back.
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
import com.edu.lkk.order.item.RefundGoodsTitleModel;

public abstract class ItemRefundGoodsTitleBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can write it in setModel; null until a model is set, or
   * again after null is passed.
   */
  @Bindable
  protected RefundGoodsTitleModel mModel;

  protected ItemRefundGoodsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the model and request a rebind, or the views keep showing the
   * old values.
   */
  public abstract void setModel(@Nullable RefundGoodsTitleModel model);

  @Nullable
  public RefundGoodsTitleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundGoodsTitleBinding>inflateInternal(inflater, R.layout.item_refund_goods_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundGoodsTitleBinding>inflateInternal(inflater, R.layout.item_refund_goods_title, null, false, component);
  }

  public static ItemRefundGoodsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundGoodsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created for the view, and the cast depends on
    // that being this layout.
    return (ItemRefundGoodsTitleBinding)bind(component, view, R.layout.item_refund_goods_title);
  }
}
