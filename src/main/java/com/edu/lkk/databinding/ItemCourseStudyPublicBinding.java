/*
 * Declares the public lesson views, namely the chapter text, study button, date and title,
 * together with a PublicCourseContentModel slot. inflate builds R.layout.item_course_study_public,
 * and bind wraps a view already inflated from that layout. A subclass fills the view fields once
 * and implements setModel into mModel, which getModel reads back.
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
import com.edu.lkk.course.item.PublicCourseContentModel;

/**
 * Binding for a public lesson: title and start time; the item numbers it.
 */
public abstract class ItemCourseStudyPublicBinding extends ViewDataBinding {
  /**
   * Holds the lesson number text, which the item fills in.
   */
  @NonNull
  public final TextView courseStudyPublicChapter;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View studyBtn;

  @NonNull
  public final TextView studyDate;

  @NonNull
  public final TextView studyTitle;

  /**
   * Null until setModel runs, so getModel may return null.
   */
  @Bindable
  protected PublicCourseContentModel mModel;

  protected ItemCourseStudyPublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseStudyPublicChapter, View studyBtn, TextView studyDate,
      TextView studyTitle) {
    // _localFieldCount is the number of observed fields in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStudyPublicChapter = courseStudyPublicChapter;
    this.studyBtn = studyBtn;
    this.studyDate = studyDate;
    this.studyTitle = studyTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable PublicCourseContentModel model);

  @Nullable
  public PublicCourseContentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCourseStudyPublicBinding>inflateInternal(inflater, R.layout.item_course_study_public, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStudyPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ItemCourseStudyPublicBinding>inflateInternal(inflater, R.layout.item_course_study_public, null, false, component);
  }

  public static ItemCourseStudyPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStudyPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for view.
    return (ItemCourseStudyPublicBinding)bind(component, view, R.layout.item_course_study_public);
  }
}
