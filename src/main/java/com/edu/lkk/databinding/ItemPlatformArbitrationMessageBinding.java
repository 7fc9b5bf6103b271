/*
 * Typed handle for the platform arbitration message item layout. It exposes the FlowLayout from
 * that layout and keeps the PlatformArbitrationMessageModel last set. inflate and bind pass
 * R.layout.item_platform_arbitration_message to ViewDataBinding and return the concrete subclass,
 * which implements setModel and updates the views.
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
import com.edu.lkk.order.item.PlatformArbitrationMessageModel;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ItemPlatformArbitrationMessageBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected PlatformArbitrationMessageModel mModel;

  protected ItemPlatformArbitrationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public abstract void setModel(@Nullable PlatformArbitrationMessageModel model);

  @Nullable
  public PlatformArbitrationMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPlatformArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The parent supplies layout params, and it receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlatformArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_platform_arbitration_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, with no parent layout params.
    return ViewDataBinding.<ItemPlatformArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_platform_arbitration_message, null, false, component);
  }

  public static ItemPlatformArbitrationMessageBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformArbitrationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_platform_arbitration_message layout, so the
    // result can be cast to this type.
    return (ItemPlatformArbitrationMessageBinding)bind(component, view, R.layout.item_platform_arbitration_message);
  }
}
