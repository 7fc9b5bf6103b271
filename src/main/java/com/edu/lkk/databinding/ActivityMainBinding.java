/*
 * Describes the main screen layout: a FrameLayout, four LottieAnimationViews and a plain View are
 * exposed as final fields, and a bindable MainViewModel is held in mModel. A concrete subclass
 * must pass the views, already cast, to the constructor and implement setModel. Static inflate
 * overloads create R.layout.activity_main through ViewDataBinding.inflateInternal, under a parent
 * or detached. The bind overloads wrap an existing inflated view. Any overload without a component
 * uses DataBindingUtil's default.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setModel stored; getModel returns it, possibly null.
   */
  @Bindable
  protected MainViewModel mModel;

  public final FrameLayout mainContent;

  public final LottieAnimationView mainHomeIcon;

  public final LottieAnimationView mainMessageIcon;

  public final LottieAnimationView mainMineIcon;

  public final LottieAnimationView mainScheduleIcon;

  /**
   * Declared as a bare View, so callers cannot use a more specific widget API on it without a
   * cast.
   */
  public final View vMsgRed;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContent, LottieAnimationView mainHomeIcon,
      LottieAnimationView mainMessageIcon, LottieAnimationView mainMineIcon,
      LottieAnimationView mainScheduleIcon, View vMsgRed) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.mainHomeIcon = mainHomeIcon;
    this.mainMessageIcon = mainMessageIcon;
    this.mainMineIcon = mainMineIcon;
    this.mainScheduleIcon = mainScheduleIcon;
    this.vMsgRed = vMsgRed;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent() and defers to the deprecated
    // overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a root that is not yet in any
    // view hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_main; the binding found for that layout id is
    // cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
