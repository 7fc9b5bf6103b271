/*
 * Holds the recorded-lesson row's views as public final fields and its Syllabus model behind
 * getModel, and supplies static inflate and bind factories tied to
 * R.layout.item_course_study_public_video. The constructor stores views the subclass has already
 * located. Writing mModel and scheduling the rebind are left to the subclass's setModel.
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
import com.edu.lkk.course.item.Syllabus;

/**
 * Binding for a recorded public lesson: its name; the item numbers it.
 */
public abstract class ItemCourseStudyPublicVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseStudyPublicVideoChapter;

  @NonNull
  public final View studyBtn;

  @NonNull
  public final TextView studyTitle;

  /**
   * Null until setModel runs; getModel returns this reference unchanged.
   */
  @Bindable
  protected Syllabus mModel;

  protected ItemCourseStudyPublicVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseStudyPublicVideoChapter, View studyBtn,
      TextView studyTitle) {
    // _localFieldCount is how many observable fields the subclass asks the parent to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStudyPublicVideoChapter = courseStudyPublicVideoChapter;
    this.studyBtn = studyBtn;
    this.studyTitle = studyTitle;
  }

  public abstract void setModel(@Nullable Syllabus model);

  @Nullable
  public Syllabus getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseStudyPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when true, the new row is added to root.
    return ViewDataBinding.<ItemCourseStudyPublicVideoBinding>inflateInternal(inflater, R.layout.item_course_study_public_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStudyPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ItemCourseStudyPublicVideoBinding>inflateInternal(inflater, R.layout.item_course_study_public_video, null, false, component);
  }

  public static ItemCourseStudyPublicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStudyPublicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under this layout id and casts it to this type.
    return (ItemCourseStudyPublicVideoBinding)bind(component, view, R.layout.item_course_study_public_video);
  }
}
