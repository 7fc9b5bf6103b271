/*
 * Wraps the layout_topbar_search layout in a typed object that exposes its icon, clear button,
 * search EditText, a TextView and a plain View as public fields, and holds the current
 * AllSearchViewModel. The static inflate and bind methods build an instance from a LayoutInflater
 * or an existing view. Each overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin passes the layout id to ViewDataBinding.
 * setModel is abstract; the subclass decides how the model is used.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.AllSearchViewModel;

public abstract class LayoutTopbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  /**
   * Exposed so callers can attach their own handlers; the subclass gives it no behaviour.
   */
  @NonNull
  public final ImageView searchClear;

  /**
   * Search text field; nothing is bound to its content, so callers read and listen to it directly.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * The subclass attaches its click callback to this view.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Plain View whose shape the subclass sets through an adapter on the first binding pass.
   */
  @NonNull
  public final View view;

  /**
   * Model last passed to setModel; null until set, and read when textView4 is clicked.
   */
  @Bindable
  protected AllSearchViewModel mModel;

  /**
   * The subclass passes the five views from the array that mapBindings fills, and 0 for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutTopbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView searchClear, EditText searchInput, TextView textView4,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.searchClear = searchClear;
    this.searchInput = searchInput;
    this.textView4 = textView4;
    this.view = view;
  }

  public abstract void setModel(@Nullable AllSearchViewModel model);

  @Nullable
  public AllSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTopbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopbarSearchBinding>inflateInternal(inflater, R.layout.layout_topbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params come only from the container that later adds the
    // view.
    return ViewDataBinding.<LayoutTopbarSearchBinding>inflateInternal(inflater, R.layout.layout_topbar_search, null, false, component);
  }

  public static LayoutTopbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view must be the root of a layout_topbar_search
    // inflation.
    return (LayoutTopbarSearchBinding)bind(component, view, R.layout.layout_topbar_search);
  }
}
