/*
 * Declares the typed handle for the new-course item layout: a RecyclerView named rcyNew and the
 * HomeNewCourseModel set on the binding. It is obtained through inflate, which inflates
 * item_home_new_course, or through bind on an existing view from that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Nothing in this class fills the
 * RecyclerView, and the subclass only stores the model.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeNewCourseModel;

/**
 * Binding for the new-course row; the item fills its list.
 */
public abstract class ItemHomeNewCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyNew;

  /**
   * Null until setModel runs; getModel just returns it.
   */
  @Bindable
  protected HomeNewCourseModel mModel;

  /**
   * rcyNew is handed over already cast from the subclass's mapped view array.
   */
  protected ItemHomeNewCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyNew = rcyNew;
  }

  public abstract void setModel(@Nullable HomeNewCourseModel model);

  @Nullable
  public HomeNewCourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeNewCourseBinding>inflateInternal(inflater, R.layout.item_home_new_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is created detached.
    return ViewDataBinding.<ItemHomeNewCourseBinding>inflateInternal(inflater, R.layout.item_home_new_course, null, false, component);
  }

  public static ItemHomeNewCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to the abstract type; the view must come from item_home_new_course.
    return (ItemHomeNewCourseBinding)bind(component, view, R.layout.item_home_new_course);
  }
}
