/*
 * Declares the two TextView fields and the bindable SearchResultViewModel for the
 * menu_search_price layout. Its static inflate and bind helpers pass that layout id to
 * ViewDataBinding. The binding work itself is left to a subclass through setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.SearchResultViewModel;

public abstract class MenuSearchPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected SearchResultViewModel mModel;

  /**
   * The subclass looks up textView10 and textView11 and passes them here, together with its count
   * of observable slots.
   */
  protected MenuSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  public abstract void setModel(@Nullable SearchResultViewModel Model);

  @Nullable
  public SearchResultViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component, and the inflate overloads
    // without a parent also fill in no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSearchPriceBinding>inflateInternal(inflater, R.layout.menu_search_price, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<MenuSearchPriceBinding>inflateInternal(inflater, R.layout.menu_search_price, null, false, component);
  }

  public static MenuSearchPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind pick the binding class for menu_search_price before the
    // cast.
    return (MenuSearchPriceBinding)bind(component, view, R.layout.menu_search_price);
  }
}
