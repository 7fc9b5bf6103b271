/*
 * Declares the binding for the push-notice screen, exposing two TextViews and a bindable
 * FirstPushOpenViewModel. The static factories create or look up the binding for the
 * activity_first_push_open layout. The plain overloads fill in the default DataBindingComponent
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. A
 * subclass implements setModel.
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
import com.edu.lkk.main.viewModel.FirstPushOpenViewModel;

public abstract class ActivityFirstPushOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView tvOpenNotice;

  @Bindable
  protected FirstPushOpenViewModel mModel;

  protected ActivityFirstPushOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView skipTv, TextView tvOpenNotice) {
    // The local field count says how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.skipTv = skipTv;
    this.tvOpenNotice = tvOpenNotice;
  }

  public abstract void setModel(@Nullable FirstPushOpenViewModel model);

  @Nullable
  public FirstPushOpenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFirstPushOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstPushOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstPushOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstPushOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id, so the binding type always matches the
    // layout.
    return ViewDataBinding.<ActivityFirstPushOpenBinding>inflateInternal(inflater, R.layout.activity_first_push_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFirstPushOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstPushOpenBinding>inflateInternal(inflater, R.layout.activity_first_push_open, null, false, component);
  }

  @Deprecated
  public static ActivityFirstPushOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ActivityFirstPushOpenBinding)bind(component, view, R.layout.activity_first_push_open);
  }
}
