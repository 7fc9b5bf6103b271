/*
 * Declares typed handles for the fragment_schedule1 layout, a MagicIndicator and a ViewPager, plus
 * a bindable model slot. It also offers static factories that inflate that layout or bind an
 * existing view. Every factory ends in the library's inflateInternal or bind with the same layout
 * resource, so the object returned is the binding class registered for that layout. The
 * non-deprecated overloads only supply DataBindingUtil's default component. Subclasses decide what
 * setModel does with the model.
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
import com.edu.lkk.schedule.viewModel.ScheduleViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the schedule page: tabs over a pager.
 */
public abstract class FragmentSchedule1Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and final afterwards.
   */
  @NonNull
  public final MagicIndicator scheduleCate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getModel returns this field as it stands, so it is null until a subclass's setModel stores a
   * value.
   */
  @Bindable
  protected ScheduleViewModel mModel;

  protected FragmentSchedule1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator scheduleCate, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleCate = scheduleCate;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable ScheduleViewModel model);

  @Nullable
  public ScheduleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSchedule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<FragmentSchedule1Binding>inflateInternal(inflater, R.layout.fragment_schedule1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedule1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and the caller
    // attaches it.
    return ViewDataBinding.<FragmentSchedule1Binding>inflateInternal(inflater, R.layout.fragment_schedule1, null, false, component);
  }

  public static FragmentSchedule1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedule1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_schedule1 layout for the lookup to yield
    // this binding type.
    return (FragmentSchedule1Binding)bind(component, view, R.layout.fragment_schedule1);
  }
}
