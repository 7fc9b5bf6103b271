/*
 * Wraps the menu_aftersales layout in a typed object that exposes two ImageViews and two TextViews
 * as public fields and holds the current AftersalesServiceViewModel. The static inflate and bind
 * methods build an instance from a LayoutInflater or an existing view. Each overload without a
 * component argument calls its deprecated twin with DataBindingUtil.getDefaultComponent(), and
 * that twin passes the layout id to ViewDataBinding. setModel is abstract; a concrete subclass
 * supplies it and fills the view fields through the constructor.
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
import com.edu.lkk.order.viewModel.AftersalesServiceViewModel;

public abstract class MenuAftersalesBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they point at the inflated
   * views for the life of the binding.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Model last passed to setModel; null until set, and returned unchanged by getModel.
   */
  @Bindable
  protected AftersalesServiceViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the view
   * arguments must come from the same inflated layout.
   */
  protected MenuAftersalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView imageView6, TextView textView18, TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  /**
   * Subclasses store the model and decide which views to redraw; the base class only offers
   * getModel.
   */
  public abstract void setModel(@Nullable AftersalesServiceViewModel model);

  @Nullable
  public AftersalesServiceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the menu view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuAftersalesBinding>inflateInternal(inflater, R.layout.menu_aftersales, root, attachToRoot, component);
  }

  @NonNull
  public static MenuAftersalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params come from whatever container adds the view
    // later.
    return ViewDataBinding.<MenuAftersalesBinding>inflateInternal(inflater, R.layout.menu_aftersales, null, false, component);
  }

  public static MenuAftersalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuAftersalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view must be the root of a menu_aftersales
    // inflation for the cast to hold.
    return (MenuAftersalesBinding)bind(component, view, R.layout.menu_aftersales);
  }
}
