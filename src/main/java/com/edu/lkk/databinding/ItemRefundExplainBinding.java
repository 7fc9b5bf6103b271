/*
 * Typed handle for the item_refund_explain layout, which has no id'd views and one bindable
 * RefundExplainModel variable. The static inflate and bind methods resolve
 * R.layout.item_refund_explain through ViewDataBinding and return the library's binding for it.
 * ItemRefundExplainBindingImpl in this package extends this class and implements setModel.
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
import com.edu.lkk.order.item.RefundExplainModel;

public abstract class ItemRefundExplainBinding extends ViewDataBinding {
  /**
   * Null until setModel assigns it; protected so the implementing setter can write it.
   */
  @Bindable
  protected RefundExplainModel mModel;

  /**
   * Takes only the base-class arguments because there are no view fields to store.
   */
  protected ItemRefundExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RefundExplainModel model);

  @Nullable
  public RefundExplainModel getModel() {
    return mModel;
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the root view is
   * added to root.
   */
  @NonNull
  public static ItemRefundExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundExplainBinding>inflateInternal(inflater, R.layout.item_refund_explain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ItemRefundExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundExplainBinding>inflateInternal(inflater, R.layout.item_refund_explain, null, false, component);
  }

  /**
   * Binds a view already inflated from item_refund_explain and casts the result to this type.
   */
  public static ItemRefundExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundExplainBinding)bind(component, view, R.layout.item_refund_explain);
  }
}
