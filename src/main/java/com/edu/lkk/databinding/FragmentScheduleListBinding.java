/*
 * Declares typed handles for the fragment_schedule_list layout: two switch views and a ViewPager,
 * plus a bindable ScheduleFreeViewModel slot. Its static factories inflate that layout or bind an
 * existing root. Each one ends in the library's inflateInternal or bind with
 * R.layout.fragment_schedule_list, and the non-deprecated forms only add the default component.
 * The subclass decides how setModel treats the model.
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
import androidx.viewpager.widget.ViewPager;

import com.edu.lkk.R;
import com.edu.lkk.schedule.viewModel.ScheduleFreeViewModel;

/**
 * Binding for the live and recorded schedule lists.
 */
public abstract class FragmentScheduleListBinding extends ViewDataBinding {
  /**
   * The two switches are plain Views; this binding gives them no text or state of their own.
   */
  @NonNull
  public final View scheduleLiveTv;

  @NonNull
  public final View scheduleVideoTv;

  /**
   * Filled once from the mapped views, like the other handles, and final afterwards.
   */
  @NonNull
  public final ViewPager viewPage;

  /**
   * Holds the last model passed to setModel. getModel returns it as is, and it is null before any
   * set.
   */
  @Bindable
  protected ScheduleFreeViewModel mModel;

  protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View scheduleLiveTv, View scheduleVideoTv, ViewPager viewPage) {
    // The local field count limits how many observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleLiveTv = scheduleLiveTv;
    this.scheduleVideoTv = scheduleVideoTv;
    this.viewPage = viewPage;
  }

  public abstract void setModel(@Nullable ScheduleFreeViewModel model);

  @Nullable
  public ScheduleFreeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned view has no parent yet.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
  }

  public static FragmentScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_schedule_list layout.
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list);
  }
}
