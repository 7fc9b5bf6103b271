/*
 * Declares the view handles and the model slot for the search-results screen, plus the static
 * entry points that build the binding. The inflate overloads create the activity_search_result
 * layout, and bind wraps a view that already exists; both resolve through the base class to a
 * concrete subclass that fills these final fields. Callers keep the returned binding, attach a
 * SearchResultViewModel through setModel, and reach the views through the fields.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.SearchResultViewModel;

/**
 * Binding for the search results: the course/shop tabs follow model.selectIndex, the filter menus
 * model.showMenuIndex; the open menu sits in menuContent over a mask that closes it.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout menuContent;

  @NonNull
  public final View searchFilterBar;

  @NonNull
  public final TextView searchMenuCategory;

  @NonNull
  public final TextView searchMenuFilter;

  @NonNull
  public final View searchMenuMask;

  @NonNull
  public final TextView searchMenuPrice;

  @NonNull
  public final RecyclerView searchResultRcy;

  @NonNull
  public final TextView searchTabCourse;

  @NonNull
  public final TextView searchTabShop;

  /**
   * Only the subclass's setModel writes this field, so it stays null until setModel is called;
   * getModel returns it unchanged.
   */
  @Bindable
  protected SearchResultViewModel mModel;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout menuContent, View searchFilterBar, TextView searchMenuCategory,
      TextView searchMenuFilter, View searchMenuMask, TextView searchMenuPrice,
      RecyclerView searchResultRcy, TextView searchTabCourse, TextView searchTabShop) {
    // _localFieldCount is the number of observable slots the subclass watches. The view arguments
    // arrive in the same order the subclass casts them from its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContent = menuContent;
    this.searchFilterBar = searchFilterBar;
    this.searchMenuCategory = searchMenuCategory;
    this.searchMenuFilter = searchMenuFilter;
    this.searchMenuMask = searchMenuMask;
    this.searchMenuPrice = searchMenuPrice;
    this.searchResultRcy = searchResultRcy;
    this.searchTabCourse = searchTabCourse;
    this.searchTabShop = searchTabShop;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views pick
   * up the model's current state.
   */
  public abstract void setModel(@Nullable SearchResultViewModel model);

  @Nullable
  public SearchResultViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root,
    // or whether root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the base lookup builds.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
