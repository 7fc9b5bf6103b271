/*
 * Abstract binding for the popup_item_refund_cause layout. It exposes the layout's ImageView and
 * TextView and holds a bindable PopupRefundCauseModel, while a concrete subclass implements
 * setModel and the actual binding logic. The static inflate and bind overloads either pass the
 * default DataBindingUtil component or accept one explicitly, and then route through
 * ViewDataBinding's helpers for this layout id.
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
import com.edu.lkk.order.item.PopupRefundCauseModel;

public abstract class PopupItemRefundCauseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refundCauseSel;

  @NonNull
  public final TextView refundCauseStr;

  @Bindable
  protected PopupRefundCauseModel mModel;

  protected PopupItemRefundCauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refundCauseSel, TextView refundCauseStr) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.refundCauseSel = refundCauseSel;
    this.refundCauseStr = refundCauseStr;
  }

  public abstract void setModel(@Nullable PopupRefundCauseModel model);

  @Nullable
  public PopupRefundCauseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopupItemRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_item_refund_cause and creates the binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<PopupItemRefundCauseBinding>inflateInternal(inflater, R.layout.popup_item_refund_cause, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemRefundCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything and the
    // caller must add it.
    return ViewDataBinding.<PopupItemRefundCauseBinding>inflateInternal(inflater, R.layout.popup_item_refund_cause, null, false, component);
  }

  public static PopupItemRefundCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemRefundCauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (PopupItemRefundCauseBinding)bind(component, view, R.layout.popup_item_refund_cause);
  }
}
