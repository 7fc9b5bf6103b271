/*
 * Holds the paid-lesson row's four text views as public final fields and its VIPCourseContentModel
 * behind getModel, with static factories that inflate or bind R.layout.item_course_study_vip. The
 * subclass locates the views and passes them to the constructor. It also implements setModel,
 * which stores mModel and schedules the texts and button tint.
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
import com.edu.lkk.course.item.VIPCourseContentModel;

/**
 * Binding for a lesson of a paid course: name, start time, and a button whose text and colour
 * follow the lesson state; the item numbers it.
 */
public abstract class ItemCourseStudyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseStudyVipChapter;

  /**
   * This is a TextView, unlike the plain View study button of the public rows, because its text is
   * bound.
   */
  @NonNull
  public final TextView studyBtn;

  @NonNull
  public final TextView studyDate;

  @NonNull
  public final TextView studyTitle;

  /**
   * Set only through the subclass's setModel; null until then.
   */
  @Bindable
  protected VIPCourseContentModel mModel;

  protected ItemCourseStudyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseStudyVipChapter, TextView studyBtn, TextView studyDate, TextView studyTitle) {
    // Passes up how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStudyVipChapter = courseStudyVipChapter;
    this.studyBtn = studyBtn;
    this.studyDate = studyDate;
    this.studyTitle = studyTitle;
  }

  public abstract void setModel(@Nullable VIPCourseContentModel model);

  @Nullable
  public VIPCourseContentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseStudyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, LayoutInflater adds the row to it.
    return ViewDataBinding.<ItemCourseStudyVipBinding>inflateInternal(inflater, R.layout.item_course_study_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStudyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStudyVipBinding>inflateInternal(inflater, R.layout.item_course_study_vip, null, false, component);
  }

  public static ItemCourseStudyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStudyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found or created for view under this layout id.
    return (ItemCourseStudyVipBinding)bind(component, view, R.layout.item_course_study_vip);
  }
}
