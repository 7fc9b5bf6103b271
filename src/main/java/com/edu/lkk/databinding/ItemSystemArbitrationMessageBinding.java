/*
 * Wraps the item_system_arbitration_message layout in a typed object that holds the current
 * SystemArbitrationMessageModel but exposes no views of its own. The static inflate and bind
 * methods build an instance from a LayoutInflater or an existing view. Each overload without a
 * component argument calls its deprecated twin with DataBindingUtil.getDefaultComponent(), and
 * that twin passes the layout id to ViewDataBinding. setModel is abstract, so the concrete
 * subclass controls how a new model reaches the views.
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
import com.edu.lkk.order.item.SystemArbitrationMessageModel;

public abstract class ItemSystemArbitrationMessageBinding extends ViewDataBinding {
  /**
   * Model last given to setModel; getModel returns it, and it is null until set.
   */
  @Bindable
  protected SystemArbitrationMessageModel mModel;

  /**
   * The constructor takes no view fields because no view in this layout is exposed; the subclass
   * passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ItemSystemArbitrationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a model is the only way to change what the layout shows, because nothing in it is
   * observed for changes.
   */
  public abstract void setModel(@Nullable SystemArbitrationMessageModel model);

  @Nullable
  public SystemArbitrationMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSystemArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_system_arbitration_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets its layout params only when a container adds it.
    return ViewDataBinding.<ItemSystemArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_system_arbitration_message, null, false, component);
  }

  public static ItemSystemArbitrationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemArbitrationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so view must be the root of an
    // item_system_arbitration_message inflation for the cast to succeed.
    return (ItemSystemArbitrationMessageBinding)bind(component, view, R.layout.item_system_arbitration_message);
  }
}
