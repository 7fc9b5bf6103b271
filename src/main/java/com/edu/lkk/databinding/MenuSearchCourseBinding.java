/*
 * Wraps the menu_search_course layout in a typed object that exposes the affirm TextView and three
 * RecyclerViews as public fields and holds the current SearchResultViewModel. The static inflate
 * and bind methods build an instance from a LayoutInflater or an existing view. Each overload
 * without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin passes the layout id to ViewDataBinding.
 * setModel is abstract, left for the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.SearchResultViewModel;

public abstract class MenuSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  /**
   * The three lists are exposed so callers can set their adapters and layout managers directly;
   * nothing here configures them.
   */
  @NonNull
  public final RecyclerView menuRcy1;

  @NonNull
  public final RecyclerView menuRcy2;

  @NonNull
  public final RecyclerView menuRcy3;

  /**
   * Model last passed to setModel; null until set, and returned as is by getModel.
   */
  @Bindable
  protected SearchResultViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the four
   * views must be taken from the same inflated layout.
   */
  protected MenuSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, RecyclerView menuRcy1, RecyclerView menuRcy2, RecyclerView menuRcy3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.menuRcy1 = menuRcy1;
    this.menuRcy2 = menuRcy2;
    this.menuRcy3 = menuRcy3;
  }

  /**
   * Subclasses store the model and mark views for redraw; the base class only reads it back.
   */
  public abstract void setModel(@Nullable SearchResultViewModel model);

  @Nullable
  public SearchResultViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the menu view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSearchCourseBinding>inflateInternal(inflater, R.layout.menu_search_course, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view receives layout params only when a container
    // adds it.
    return ViewDataBinding.<MenuSearchCourseBinding>inflateInternal(inflater, R.layout.menu_search_course, null, false, component);
  }

  public static MenuSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view must be the root of a menu_search_course
    // inflation for the cast to succeed.
    return (MenuSearchCourseBinding)bind(component, view, R.layout.menu_search_course);
  }
}
