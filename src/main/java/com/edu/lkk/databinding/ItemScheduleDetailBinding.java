/*
 * Base binding for item_schedule_detail that exposes seven views, two ImageViews, four TextViews
 * and one MaterialButton, and holds the ScheduleCourseData1 last set. The constructor takes those
 * views in alphabetical field order and stores each in a final public field, so callers reach the
 * views directly. Static inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads go through ViewDataBinding.bind. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.schedule.viewModel.ScheduleCourseData1;
import com.google.android.material.button.MaterialButton;

public abstract class ItemScheduleDetailBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, which is also the constructor's parameter
   * order, not the slot order used when mapping the layout.
   */
  @NonNull
  public final ImageView liveCourseImg;

  @NonNull
  public final TextView liveCourseProcessTv;

  @NonNull
  public final TextView liveCourseServer;

  @NonNull
  public final ImageView liveCourseServerImg;

  /**
   * Typed as MaterialButton, so callers get its button API as well as the TextView methods it
   * inherits.
   */
  @NonNull
  public final MaterialButton liveCourseStartBtn;

  @NonNull
  public final TextView liveCourseStartTime;

  @NonNull
  public final TextView liveCourseTitle;

  /**
   * Null until setModel runs, and getModel returns it as stored.
   */
  @Bindable
  protected ScheduleCourseData1 mModel;

  protected ItemScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveCourseImg, TextView liveCourseProcessTv, TextView liveCourseServer,
      ImageView liveCourseServerImg, MaterialButton liveCourseStartBtn,
      TextView liveCourseStartTime, TextView liveCourseTitle) {
    // Each argument goes straight into its final field. Four parameters are TextViews, so a caller
    // that swaps any two still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCourseImg = liveCourseImg;
    this.liveCourseProcessTv = liveCourseProcessTv;
    this.liveCourseServer = liveCourseServer;
    this.liveCourseServerImg = liveCourseServerImg;
    this.liveCourseStartBtn = liveCourseStartBtn;
    this.liveCourseStartTime = liveCourseStartTime;
    this.liveCourseTitle = liveCourseTitle;
  }

  /**
   * Abstract. Whether setting a model updates any of the seven views depends on the
   * implementation.
   */
  public abstract void setModel(@Nullable ScheduleCourseData1 model);

  @Nullable
  public ScheduleCourseData1 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemScheduleDetailBinding>inflateInternal(inflater, R.layout.item_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemScheduleDetailBinding>inflateInternal(inflater, R.layout.item_schedule_detail, null, false, component);
  }

  public static ItemScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for item_schedule_detail on view.
    return (ItemScheduleDetailBinding)bind(component, view, R.layout.item_schedule_detail);
  }
}
