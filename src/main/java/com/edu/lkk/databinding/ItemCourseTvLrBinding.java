/*
 * Gives typed access to a two-text row, lrTitle and lrContent, plus its CourseTvLRModel through
 * getModel, and static factories that inflate or bind R.layout.item_course_tv_lr. The constructor
 * fixes the view fields once from views the subclass found. The subclass's setModel stores the
 * model and triggers the rebind.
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
import com.edu.lkk.course.item.CourseTvLRModel;

/**
 * Binding for a title with its content beside it.
 */
public abstract class ItemCourseTvLrBinding extends ViewDataBinding {
  @NonNull
  public final TextView lrContent;

  @NonNull
  public final TextView lrTitle;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected CourseTvLRModel mModel;

  protected ItemCourseTvLrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lrContent, TextView lrTitle) {
    // Passes up the number of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lrContent = lrContent;
    this.lrTitle = lrTitle;
  }

  public abstract void setModel(@Nullable CourseTvLRModel model);

  @Nullable
  public CourseTvLRModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseTvLrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTvLrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the row to root, which may be null.
    return ViewDataBinding.<ItemCourseTvLrBinding>inflateInternal(inflater, R.layout.item_course_tv_lr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTvLrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTvLrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemCourseTvLrBinding>inflateInternal(inflater, R.layout.item_course_tv_lr, null, false, component);
  }

  public static ItemCourseTvLrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTvLrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for view under this layout id.
    return (ItemCourseTvLrBinding)bind(component, view, R.layout.item_course_tv_lr);
  }
}
