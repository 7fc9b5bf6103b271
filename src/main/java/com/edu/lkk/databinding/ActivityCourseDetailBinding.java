/*
 * Declares the abstract data-binding class for the activity_course_detail layout. It holds three
 * TextViews, an AppBarLayout, a RecyclerView, a plain View and two nested bindings for included
 * item layouts, together with a bindable CourseDetailViewModel. The included layouts are exposed
 * as their own ItemCourseBottomBarBinding and ItemCourseIntroduceShowBinding objects, so their
 * child views are reached through those bindings rather than through fields here. The static
 * inflate and bind factories go through the Data Binding runtime with this layout id, and the
 * short overloads supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.course.viewModel.CourseDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseCatalogueTv;

  @NonNull
  public final AppBarLayout courseDetailAppbar;

  /**
   * This is a binding object, not a view; its root view comes from getRoot() on it.
   */
  @NonNull
  public final ItemCourseBottomBarBinding courseDetailBottomBar;

  @NonNull
  public final RecyclerView courseDetailRcy;

  /**
   * Typed only as View, so a cast is needed to use anything beyond the base View API.
   */
  @NonNull
  public final View courseDetailToolbarItem;

  @NonNull
  public final TextView courseDetailTv;

  @NonNull
  public final ItemCourseIntroduceShowBinding courseIntroduceLayout;

  @NonNull
  public final TextView courseServerTv;

  /**
   * Set by the subclass's setModel and read back by getModel; it is null until then.
   */
  @Bindable
  protected CourseDetailViewModel mModel;

  /**
   * The two nested binding arguments must already be built for their included layouts before this
   * constructor runs, because they are stored exactly as passed.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseCatalogueTv, AppBarLayout courseDetailAppbar,
      ItemCourseBottomBarBinding courseDetailBottomBar, RecyclerView courseDetailRcy,
      View courseDetailToolbarItem, TextView courseDetailTv,
      ItemCourseIntroduceShowBinding courseIntroduceLayout, TextView courseServerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCatalogueTv = courseCatalogueTv;
    this.courseDetailAppbar = courseDetailAppbar;
    this.courseDetailBottomBar = courseDetailBottomBar;
    this.courseDetailRcy = courseDetailRcy;
    this.courseDetailToolbarItem = courseDetailToolbarItem;
    this.courseDetailTv = courseDetailTv;
    this.courseIntroduceLayout = courseIntroduceLayout;
    this.courseServerTv = courseServerTv;
  }

  public abstract void setModel(@Nullable CourseDetailViewModel model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument inflate end here, with the course detail layout id
    // and the caller's parent and attach flag.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete class for the layout id, and the result is cast to this
    // abstract type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
