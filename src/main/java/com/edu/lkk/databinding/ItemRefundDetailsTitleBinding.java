/*
 * Typed handle for the item_refund_details_title layout. It declares no view fields and exposes
 * only its two layout variables, an ApplyRefundViewModel and a RefundDetailsTitleModel. The static
 * inflate and bind methods resolve that layout through ViewDataBinding and return the library's
 * binding for it, and a subclass implements the variable setters.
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
import com.edu.lkk.order.item.RefundDetailsTitleModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;

public abstract class ItemRefundDetailsTitleBinding extends ViewDataBinding {
  /**
   * Protected backing fields that the implementing setters write and the getters below read; both
   * start null.
   */
  @Bindable
  protected ApplyRefundViewModel mViewModel;

  @Bindable
  protected RefundDetailsTitleModel mModel;

  /**
   * Passes only the base-class arguments, because this layout has no views to store here.
   */
  protected ItemRefundDetailsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemRefundDetailsTitleBindingImpl implements this by raising a dirty flag, announcing the
   * change and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

  @Nullable
  public ApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In ItemRefundDetailsTitleBindingImpl this only stores the value and schedules no rebind.
   */
  public abstract void setModel(@Nullable RefundDetailsTitleModel model);

  @Nullable
  public RefundDetailsTitleModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true, the inflated root is added to
   * root immediately.
   */
  @NonNull
  public static ItemRefundDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundDetailsTitleBinding>inflateInternal(inflater, R.layout.item_refund_details_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundDetailsTitleBinding>inflateInternal(inflater, R.layout.item_refund_details_title, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from item_refund_details_title, using the default
   * component.
   */
  public static ItemRefundDetailsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundDetailsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRefundDetailsTitleBinding)bind(component, view, R.layout.item_refund_details_title);
  }
}
