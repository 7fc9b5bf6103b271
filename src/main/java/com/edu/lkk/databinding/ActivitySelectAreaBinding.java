/*
 * Declares the view handles for the area-picker layout and the slot for its SelectAreaViewModel.
 * The static inflate and bind entry points produce a concrete binding for activity_select_area.
 * That subclass supplies setModel and fills these fields from the inflated views.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.SelectAreaViewModel;

/**
 * Binding for the area code picker: the chosen area and the list of areas.
 */
public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvArea;

  @NonNull
  public final TextView tvArea;

  /**
   * Stays null until the subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected SelectAreaViewModel mModel;

  protected ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvArea, TextView tvArea) {
    // _localFieldCount tells the base class how many observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvArea = lvArea;
    this.tvArea = tvArea;
  }

  public abstract void setModel(@Nullable SelectAreaViewModel model);

  @Nullable
  public SelectAreaViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
  }

  public static ActivitySelectAreaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_select_area layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the base lookup builds.
    return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
  }
}
