/*
 * Base binding for item_refund_time that exposes two TextViews, refundTimeHint and
 * refundTimeState, received from an implementing constructor, and holds the RefundTimeModel last
 * set. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and binding an
 * existing view goes through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and how the model reaches the TextViews is decided by the
 * implementing setModel.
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
import com.edu.lkk.order.item.RefundTimeModel;

public abstract class ItemRefundTimeBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same TextView for the life of the
   * binding.
   */
  @NonNull
  public final TextView refundTimeHint;

  @NonNull
  public final TextView refundTimeState;

  /**
   * Null until setModel stores a value, and getModel returns it as stored.
   */
  @Bindable
  protected RefundTimeModel mModel;

  protected ItemRefundTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundTimeHint, TextView refundTimeState) {
    // The parent constructor runs first, then both view references are fixed in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.refundTimeHint = refundTimeHint;
    this.refundTimeState = refundTimeState;
  }

  /**
   * Abstract, so storing the model and any rebind belong to the implementing class.
   */
  public abstract void setModel(@Nullable RefundTimeModel model);

  @Nullable
  public RefundTimeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundTimeBinding>inflateInternal(inflater, R.layout.item_refund_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemRefundTimeBinding>inflateInternal(inflater, R.layout.item_refund_time, null, false, component);
  }

  public static ItemRefundTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding registered for item_refund_time on view and casts it to this type.
    return (ItemRefundTimeBinding)bind(component, view, R.layout.item_refund_time);
  }
}
