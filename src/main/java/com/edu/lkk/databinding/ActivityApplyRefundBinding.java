/*
 * Declares the binding for the apply-refund layout. It exposes the layout's single id-bearing
 * view, the RecyclerView rcy, and holds a bindable ApplyRefundViewModel. Its static factories
 * inflate R.layout.activity_apply_refund or wrap an existing view. Setting the model is left to
 * the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcy;

  /**
   * Null until the subclass's setModel runs; getModel returns this reference as is.
   */
  @Bindable
  protected ApplyRefundViewModel mModel;

  protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
  }

  public abstract void setModel(@Nullable ApplyRefundViewModel model);

  @Nullable
  public ApplyRefundViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the parent and attach flag pass straight
    // to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, dummy);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, dummy);
  }

  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object dummy) {
    // Casts the result, so the view should come from activity_apply_refund.
    return (ActivityApplyRefundBinding)bind(dummy, view, R.layout.activity_apply_refund);
  }
}
