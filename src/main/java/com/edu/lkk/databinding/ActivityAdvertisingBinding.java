/*
 * Abstract binding for the activity_advertising layout, exposing a cover image, a RelativeLayout,
 * two text views and an optional AdvertisingViewModel. Static inflate overloads turn the layout id
 * into a binding through ViewDataBinding.inflateInternal, and bind attaches one to a view already
 * inflated from it; the variants without a component use DataBindingUtil's default. A concrete
 * subclass implements setModel and supplies the four looked-up views through the protected
 * constructor.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.AdvertisingViewModel;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlBt;

  @NonNull
  public final TextView tvTimeClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to the subclass's setModel; getModel returns the same reference.
   */
  @Bindable
  protected AdvertisingViewModel mModel;

  /**
   * The four views must be passed in this order, which differs from the order of their ids in the
   * layout mapping.
   */
  protected ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout rlBt, TextView tvTimeClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlBt = rlBt;
    this.tvTimeClose = tvTimeClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AdvertisingViewModel model);

  @Nullable
  public AdvertisingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, null, false, component);
  }

  public static ActivityAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, so it depends on the view coming
    // from activity_advertising.
    return (ActivityAdvertisingBinding)bind(component, view, R.layout.activity_advertising);
  }
}
