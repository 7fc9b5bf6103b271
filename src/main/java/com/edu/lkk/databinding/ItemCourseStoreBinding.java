/*
 * Declares the binding for the shop block layout, which has no views with ids and no variables.
 * inflate builds R.layout.item_course_store, and bind wraps a view already inflated from that
 * layout. The no-component overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

/**
 * Binding for the shop block of the course detail; it shows fixed content only.
 */
public abstract class ItemCourseStoreBinding extends ViewDataBinding {
  protected ItemCourseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is 0 in the only subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCourseStoreBinding>inflateInternal(inflater, R.layout.item_course_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<ItemCourseStoreBinding>inflateInternal(inflater, R.layout.item_course_store, null, false, component);
  }

  public static ItemCourseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create.
    return (ItemCourseStoreBinding)bind(component, view, R.layout.item_course_store);
  }
}
