/*
 * Declares typed handles for the fragment_schedule layout: the empty tip, category indicator,
 * empty view, live and recorded switches, list and refresh container, plus a bindable
 * ScheduleViewModel. The static factories inflate the layout or bind an existing root, and all of
 * them route through the library with R.layout.fragment_schedule. The subclass that implements
 * setModel reacts to the model's LiveData, so a model set here drives the switches' selected state
 * and the empty view's visibility.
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
import com.edu.lkk.schedule.viewModel.ScheduleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the schedule page: the live/recorded switch follows model.tabIndex and the empty view
 * model.isEmptyData.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * Each handle is filled once from the mapped view array in the constructor and stays final.
   */
  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final MagicIndicator scheduleCate;

  /**
   * Typed as a plain View, since only visibility is set on it.
   */
  @NonNull
  public final View scheduleEmpty;

  /**
   * Typed as plain Views: these two switches are driven only through setSelected.
   */
  @NonNull
  public final View scheduleLiveTv;

  @NonNull
  public final RecyclerView scheduleRlv;

  @NonNull
  public final SmartRefreshLayout scheduleSmartRefresh;

  @NonNull
  public final View scheduleVideoTv;

  /**
   * Holds the last model given to setModel. getModel returns it without change, and it is null
   * before the first set.
   */
  @Bindable
  protected ScheduleViewModel mModel;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTip, MagicIndicator scheduleCate, View scheduleEmpty, View scheduleLiveTv,
      RecyclerView scheduleRlv, SmartRefreshLayout scheduleSmartRefresh, View scheduleVideoTv) {
    // The subclass passes 2 here, one slot for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTip = emptyTip;
    this.scheduleCate = scheduleCate;
    this.scheduleEmpty = scheduleEmpty;
    this.scheduleLiveTv = scheduleLiveTv;
    this.scheduleRlv = scheduleRlv;
    this.scheduleSmartRefresh = scheduleSmartRefresh;
    this.scheduleVideoTv = scheduleVideoTv;
  }

  public abstract void setModel(@Nullable ScheduleViewModel model);

  @Nullable
  public ScheduleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still provides layout params, but the caller adds the view.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent and without attaching, so the returned root is not
    // yet in any hierarchy.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a fragment_schedule layout.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
