/*
 * Declares the typed handle for the home action item layout: two image views, a text view and the
 * HomeActionModel they display. Callers get an instance from one of the inflate overloads, or from
 * bind on a view already inflated from item_home_action. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
 * The concrete subclass supplies setModel and does the view writes, while getModel only returns
 * the stored field.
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
import com.edu.lkk.home.item.HomeActionModel;

/**
 * Binding for a home action: icon, corner label and name; the item sets the name colour.
 */
public abstract class ItemHomeActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeActionIcon;

  @NonNull
  public final ImageView homeActionLabel;

  @NonNull
  public final TextView tvActionText;

  @Bindable
  protected HomeActionModel mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The three views arrive
   * already cast from the subclass's mapped array, in this order.
   */
  protected ItemHomeActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeActionIcon, ImageView homeActionLabel, TextView tvActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeActionIcon = homeActionIcon;
    this.homeActionLabel = homeActionLabel;
    this.tvActionText = tvActionText;
  }

  public abstract void setModel(@Nullable HomeActionModel model);

  @Nullable
  public HomeActionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_action under root, adds it to root only when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<ItemHomeActionBinding>inflateInternal(inflater, R.layout.item_home_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from any parent.
    return ViewDataBinding.<ItemHomeActionBinding>inflateInternal(inflater, R.layout.item_home_action, null, false, component);
  }

  public static ItemHomeActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_home_action. The cast is to
    // this abstract type, so callers never depend on the concrete class.
    return (ItemHomeActionBinding)bind(component, view, R.layout.item_home_action);
  }
}
