/*
 * Gives typed access to a stacked two-text row, tbTitle and tbContent, with its CourseTvTBModel
 * behind getModel, and static factories for R.layout.item_course_tv_tb. The constructor stores
 * views the subclass has already located. The subclass's setModel writes mModel and triggers the
 * rebind.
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
import com.edu.lkk.course.item.CourseTvTBModel;

/**
 * Binding for a title with its content below it.
 */
public abstract class ItemCourseTvTbBinding extends ViewDataBinding {
  @NonNull
  public final TextView tbContent;

  @NonNull
  public final TextView tbTitle;

  /**
   * Stays null until the subclass stores a model.
   */
  @Bindable
  protected CourseTvTBModel mModel;

  protected ItemCourseTvTbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tbContent, TextView tbTitle) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbContent = tbContent;
    this.tbTitle = tbTitle;
  }

  public abstract void setModel(@Nullable CourseTvTBModel model);

  @Nullable
  public CourseTvTBModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseTvTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTvTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the row is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemCourseTvTbBinding>inflateInternal(inflater, R.layout.item_course_tv_tb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTvTbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTvTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller places getRoot() itself.
    return ViewDataBinding.<ItemCourseTvTbBinding>inflateInternal(inflater, R.layout.item_course_tv_tb, null, false, component);
  }

  public static ItemCourseTvTbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTvTbBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (ItemCourseTvTbBinding)bind(component, view, R.layout.item_course_tv_tb);
  }
}
