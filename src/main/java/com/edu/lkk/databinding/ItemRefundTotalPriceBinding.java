/*
 * Base binding for item_refund_total_price that exposes two TextViews, refundRealPrice and
 * refundTotalPrice, and holds the RefundTotalPriceModel last set. An implementing constructor
 * supplies the two views in that parameter order, and they stay fixed afterwards. Each static
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload reaches ViewDataBinding.bind. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundTotalPriceModel;

public abstract class ItemRefundTotalPriceBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can write to this view directly, but it can never be replaced.
   */
  @NonNull
  public final TextView refundRealPrice;

  @NonNull
  public final TextView refundTotalPrice;

  @Bindable
  protected RefundTotalPriceModel mModel;

  protected ItemRefundTotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundRealPrice, TextView refundTotalPrice) {
    // Both TextView parameters have the same type, so swapping them at a call site would compile
    // but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.refundRealPrice = refundRealPrice;
    this.refundTotalPrice = refundTotalPrice;
  }

  /**
   * Left abstract. Whether a call marks bindings dirty depends on the implementation.
   */
  public abstract void setModel(@Nullable RefundTotalPriceModel model);

  @Nullable
  public RefundTotalPriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. Otherwise root only informs inflation, or is
    // absent when null.
    return ViewDataBinding.<ItemRefundTotalPriceBinding>inflateInternal(inflater, R.layout.item_refund_total_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemRefundTotalPriceBinding>inflateInternal(inflater, R.layout.item_refund_total_price, null, false, component);
  }

  public static ItemRefundTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundTotalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding tied to view for item_refund_total_price and casts it.
    return (ItemRefundTotalPriceBinding)bind(component, view, R.layout.item_refund_total_price);
  }
}
