/*
 * Declares the typed binding for item_study_toolbar. It exposes the title TextView and holds the
 * CourseStudyViewModel that drives it. Every inflate and bind overload ends in inflateInternal or
 * the base bind with R.layout.item_study_toolbar, and the shorter overloads add
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the concrete subclass decides
 * how a new model updates studyToolbarTitle.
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
import com.edu.lkk.course.viewModel.CourseStudyViewModel;

/**
 * Binding for the study page toolbar; the goods name shows once the header is collapsed.
 */
public abstract class ItemStudyToolbarBinding extends ViewDataBinding {
  /**
   * The subclass passes this view in from its lookup. Both its text and its visibility are written
   * to this one view.
   */
  @NonNull
  public final TextView studyToolbarTitle;

  /**
   * Null until setModel runs; getModel never creates one.
   */
  @Bindable
  protected CourseStudyViewModel mModel;

  protected ItemStudyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView studyToolbarTitle) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding. The subclass
    // passes 2, one for each LiveData source.
    super(_bindingComponent, _root, _localFieldCount);
    this.studyToolbarTitle = studyToolbarTitle;
  }

  public abstract void setModel(@Nullable CourseStudyViewModel model);

  @Nullable
  public CourseStudyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyToolbarBinding>inflateInternal(inflater, R.layout.item_study_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view unattached.
    return ViewDataBinding.<ItemStudyToolbarBinding>inflateInternal(inflater, R.layout.item_study_toolbar, null, false, component);
  }

  public static ItemStudyToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_study_toolbar.
    return (ItemStudyToolbarBinding)bind(component, view, R.layout.item_study_toolbar);
  }
}
