/*
 * Declares the typed list handle and a bindable ScheduleDetailViewModel slot for the
 * fragment_schedule_detail layout. It also provides static factories that inflate that layout or
 * attach to an existing root. All paths end in the library's inflateInternal or bind with
 * R.layout.fragment_schedule_detail. The non-deprecated overloads fill in DataBindingUtil's
 * default component, and the model handling is left to the subclass.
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
import com.edu.lkk.schedule.viewModel.ScheduleDetailViewModel;

/**
 * Binding for a schedule list.
 */
public abstract class FragmentScheduleDetailBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array in the constructor.
   */
  @NonNull
  public final RecyclerView scheduleRlv;

  /**
   * getModel returns this field unchanged, and it is null until setModel stores a model.
   */
  @Bindable
  protected ScheduleDetailViewModel mModel;

  protected FragmentScheduleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scheduleRlv) {
    // The local field count tells the base class how many observable fields may be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleRlv = scheduleRlv;
  }

  public abstract void setModel(@Nullable ScheduleDetailViewModel model);

  @Nullable
  public ScheduleDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<FragmentScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail, null, false, component);
  }

  public static FragmentScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_schedule_detail layout for this cast to succeed.
    return (FragmentScheduleDetailBinding)bind(component, view, R.layout.fragment_schedule_detail);
  }
}
