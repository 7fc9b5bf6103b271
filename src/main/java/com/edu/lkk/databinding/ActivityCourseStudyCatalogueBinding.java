/*
 * Declares the catalogue screen's binding: a public handle to its RecyclerView and a bindable
 * CourseStudyCatalogueViewModel. Static factories either inflate the layout or attach to an
 * already inflated view. The short inflate and bind overloads pass the default
 * DataBindingComponent on to the deprecated overloads, which hand this layout's resource id to
 * ViewDataBinding.inflateInternal or bind. A subclass supplies setModel and the binding logic.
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
import com.edu.lkk.course.viewModel.CourseStudyCatalogueViewModel;

public abstract class ActivityCourseStudyCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView studyCatalogueRcy;

  @Bindable
  protected CourseStudyCatalogueViewModel mModel;

  protected ActivityCourseStudyCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView studyCatalogueRcy) {
    // _localFieldCount is how many observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.studyCatalogueRcy = studyCatalogueRcy;
  }

  public abstract void setModel(@Nullable CourseStudyCatalogueViewModel model);

  @Nullable
  public CourseStudyCatalogueViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCourseStudyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view only takes root's layout params, and the caller must add it
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseStudyCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseStudyCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseStudyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the catalogue layout id, so the returned binding always
    // belongs to that layout.
    return ViewDataBinding.<ActivityCourseStudyCatalogueBinding>inflateInternal(inflater, R.layout.activity_course_study_catalogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseStudyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseStudyCatalogueBinding>inflateInternal(inflater, R.layout.activity_course_study_catalogue, null, false, component);
  }

  @Deprecated
  public static ActivityCourseStudyCatalogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view using this layout's resource id, then
    // casts it to this type.
    return (ActivityCourseStudyCatalogueBinding)bind(component, view, R.layout.activity_course_study_catalogue);
  }
}
