/*
 * Typed handle for the item_refund_money_to layout. It exposes three views from that layout as
 * final fields and holds a RefundMoneyToModel for a concrete subclass to bind. Instances come only
 * from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setModel is left abstract, and getModel returns whatever
 * was last stored in mModel.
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
import com.edu.lkk.order.item.RefundMoneyToModel;

public abstract class ItemRefundMoneyToBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout refundTrackContents;

  @NonNull
  public final android.widget.ImageView refundTrackHint;

  @NonNull
  public final android.widget.TextView textView29;

  /**
   * Written by the subclass in setModel; null until a model is set.
   */
  @Bindable
  protected RefundMoneyToModel mModel;

  /**
   * The subclass passes in the three views already located. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemRefundMoneyToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout refundTrackContents,
      android.widget.ImageView refundTrackHint,
      android.widget.TextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundTrackContents = refundTrackContents;
    this.refundTrackHint = refundTrackHint;
    this.textView29 = textView29;
  }

  public abstract void setModel(@Nullable RefundMoneyToModel model);

  @Nullable
  public RefundMoneyToModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundMoneyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundMoneyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundMoneyToBinding>inflateInternal(inflater, R.layout.item_refund_money_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundMoneyToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundMoneyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ItemRefundMoneyToBinding>inflateInternal(inflater, R.layout.item_refund_money_to, null, false, component);
  }

  public static ItemRefundMoneyToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundMoneyToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_refund_money_to, the id passed
    // here.
    return (ItemRefundMoneyToBinding)bind(component, view, R.layout.item_refund_money_to);
  }
}
