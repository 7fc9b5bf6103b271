/*
 * Declares the binding for the course bottom bar layout: it exposes the bar's LinearLayout and
 * holds a CourseDetailViewModel as its bindable variable. The static inflate methods inflate
 * R.layout.item_course_bottom_bar through ViewDataBinding, with or without a parent, and bind
 * wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one. setModel is abstract, and ItemCourseBottomBarBindingImpl
 * implements it by storing the model in mModel and scheduling a rebind.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.course.viewModel.CourseDetailViewModel;

public abstract class ItemCourseBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseDetailBottomBar;

  @Bindable
  protected CourseDetailViewModel mModel;

  protected ItemCourseBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseDetailBottomBar) {
    // _localFieldCount is how many observable sources the subclass can register listeners on;
    // ItemCourseBottomBarBindingImpl passes 5, one for each source it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDetailBottomBar = courseDetailBottomBar;
  }

  public abstract void setModel(@Nullable CourseDetailViewModel Model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component. With attachToRoot true the inflated bar is
    // also added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBottomBarBinding>inflateInternal(inflater, R.layout.item_course_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBottomBarBinding>inflateInternal(inflater, R.layout.item_course_bottom_bar, null, false, component);
  }

  public static ItemCourseBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseBottomBarBinding)bind(component, view, R.layout.item_course_bottom_bar);
  }
}
