/*
 * Typed binding for the item_refund_service layout. Besides a bindable RefundServiceModel, it
 * exposes five views that have IDs as public fields, so callers can reach them directly without
 * findViewById. Inflate and bind factories resolve to ViewDataBinding with this layout's id. Where
 * no component is given, they use DataBindingUtil's default component.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundServiceModel;

public abstract class ItemRefundServiceBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final TextView canRefundCount;

  @NonNull
  public final TextView canRefundPrice;

  @NonNull
  public final ImageView ivShowNoRefundDialog;

  @NonNull
  public final TextView realPayPrice;

  @NonNull
  public final TextView realUseCount;

  @Bindable
  protected RefundServiceModel mModel;

  /**
   * The subclass must pass the five views in this parameter order; swapping two TextView arguments
   * would still compile but would expose the wrong views under these names.
   */
  protected ItemRefundServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canRefundCount, TextView canRefundPrice, ImageView ivShowNoRefundDialog,
      TextView realPayPrice, TextView realUseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canRefundCount = canRefundCount;
    this.canRefundPrice = canRefundPrice;
    this.ivShowNoRefundDialog = ivShowNoRefundDialog;
    this.realPayPrice = realPayPrice;
    this.realUseCount = realUseCount;
  }

  /**
   * Abstract: how the model's values reach the views is left to the implementation.
   */
  public abstract void setModel(@Nullable RefundServiceModel model);

  @Nullable
  public RefundServiceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundServiceBinding>inflateInternal(inflater, R.layout.item_refund_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemRefundServiceBinding>inflateInternal(inflater, R.layout.item_refund_service, null, false, component);
  }

  public static ItemRefundServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_refund_service layout.
    return (ItemRefundServiceBinding)bind(component, view, R.layout.item_refund_service);
  }
}
