/*
 * Declares the views and the model slot of the after-sales row layout, and gives the static ways
 * to obtain a binding for it. inflate builds R.layout.item_base_afatersales and returns its
 * binding, while bind wraps a view that has already been inflated from that layout. A subclass
 * fills the four view fields once in its constructor and implements setModel, which stores into
 * mModel; getModel reads it back. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.aftersales.BaseAfatersalesModel;

/**
 * Binding for the frame of an after-sales row: type, time and state; the item puts the goods part
 * into itemBaseMsgContent.
 */
public abstract class ItemBaseAfatersalesBinding extends ViewDataBinding {
  /**
   * Left for the item to fill, since no model value is written into it.
   */
  @NonNull
  public final FrameLayout itemBaseMsgContent;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * Null until setModel is called, so getModel can return null.
   */
  @Bindable
  protected BaseAfatersalesModel mModel;

  protected ItemBaseAfatersalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemBaseMsgContent, TextView orderState, TextView orderTime, TextView orderType) {
    // _localFieldCount is the number of observable fields the subclass watches. The after-sales
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaseMsgContent = itemBaseMsgContent;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderType = orderType;
  }

  /**
   * The subclass stores the model and marks it dirty. The views change on the next binding pass,
   * not inside this call.
   */
  public abstract void setModel(@Nullable BaseAfatersalesModel model);

  @Nullable
  public BaseAfatersalesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBaseAfatersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseAfatersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBaseAfatersalesBinding>inflateInternal(inflater, R.layout.item_base_afatersales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseAfatersalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseAfatersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the layout's root parameters are not resolved against a container.
    return ViewDataBinding.<ItemBaseAfatersalesBinding>inflateInternal(inflater, R.layout.item_base_afatersales, null, false, component);
  }

  public static ItemBaseAfatersalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseAfatersalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (ItemBaseAfatersalesBinding)bind(component, view, R.layout.item_base_afatersales);
  }
}
