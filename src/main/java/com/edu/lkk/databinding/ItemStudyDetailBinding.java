/*
 * Declares the typed binding for item_study_detail. It exposes no child views and only holds a
 * CourseStudyViewModel in mModel, which the concrete subclass fills. Creation always goes through
 * inflateInternal or the base bind with R.layout.item_study_detail. The non-deprecated overloads
 * add the default component.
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

import com.edu.lkk.R;
import com.edu.lkk.course.viewModel.CourseStudyViewModel;

/**
 * Binding for the study entries under the course header; the layout has one top-level view.
 */
public abstract class ItemStudyDetailBinding extends ViewDataBinding {
  /**
   * Null until setModel is called on the concrete binding; getModel returns it as is.
   */
  @Bindable
  protected CourseStudyViewModel mModel;

  /**
   * No view references are passed in, so callers reach the layout only through getRoot().
   */
  protected ItemStudyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CourseStudyViewModel model);

  @Nullable
  public CourseStudyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyDetailBinding>inflateInternal(inflater, R.layout.item_study_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view unattached and without parent layout parameters.
    return ViewDataBinding.<ItemStudyDetailBinding>inflateInternal(inflater, R.layout.item_study_detail, null, false, component);
  }

  public static ItemStudyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_study_detail.
    return (ItemStudyDetailBinding)bind(component, view, R.layout.item_study_detail);
  }
}
