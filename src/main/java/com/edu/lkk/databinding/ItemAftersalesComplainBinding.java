/*
 * Gives typed access to the item_aftersales_complain layout: the name text view, the picture image
 * view and the AftersalesComplainModel shown in them. The static inflate methods build the view
 * tree from that layout and return its binding. The bind methods wrap a view tree that already
 * exists. The overloads without a component fill in DataBindingUtil's default component and hand
 * off to the deprecated ones. Values reach the views only through the concrete subclass, which
 * stores the model in setModel and writes it out on the next rebind.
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
import com.edu.lkk.order.item.aftersales.AftersalesComplainModel;

/**
 * Binding for the goods part of an after-sales row: picture and name.
 */
public abstract class ItemAftersalesComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftersalesName;

  @NonNull
  public final ImageView aftersalesPic;

  /**
   * Holds the last model passed to setModel; it stays null until one is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected AftersalesComplainModel mModel;

  protected ItemAftersalesComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aftersalesName, ImageView aftersalesPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftersalesName = aftersalesName;
    this.aftersalesPic = aftersalesPic;
  }

  public abstract void setModel(@Nullable AftersalesComplainModel model);

  @Nullable
  public AftersalesComplainModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAftersalesComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemAftersalesComplainBinding>inflateInternal(inflater, R.layout.item_aftersales_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAftersalesComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAftersalesComplainBinding>inflateInternal(inflater, R.layout.item_aftersales_complain, null, false, component);
  }

  public static ItemAftersalesComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAftersalesComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes the view was
    // inflated from item_aftersales_complain.
    return (ItemAftersalesComplainBinding)bind(component, view, R.layout.item_aftersales_complain);
  }
}
