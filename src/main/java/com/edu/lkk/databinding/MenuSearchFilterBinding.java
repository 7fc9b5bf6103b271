/*
 * Declares the view fields and the bindable model for the menu_search_filter layout. It also
 * provides static inflate and bind entry points, which all end in ViewDataBinding's
 * inflateInternal or bind with that layout id. The concrete subclass supplies setModel and all
 * binding logic.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.SearchResultViewModel;

public abstract class MenuSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected SearchResultViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already looked up by the subclass constructor.
   */
  protected MenuSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.linearLayout = linearLayout;
  }

  public abstract void setModel(@Nullable SearchResultViewModel Model);

  @Nullable
  public SearchResultViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSearchFilterBinding>inflateInternal(inflater, R.layout.menu_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MenuSearchFilterBinding>inflateInternal(inflater, R.layout.menu_search_filter, null, false, component);
  }

  public static MenuSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind pick the binding class for menu_search_filter before the
    // cast.
    return (MenuSearchFilterBinding)bind(component, view, R.layout.menu_search_filter);
  }
}
