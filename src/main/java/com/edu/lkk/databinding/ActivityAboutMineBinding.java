/*
 * Abstract binding for the activity_about_mine layout, holding its two text views and an optional
 * model. Static inflate and bind methods build an instance for that layout id, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. A concrete subclass supplies setModel and receives the views through the protected
 * constructor, so callers work with this type while the subclass tracks pending bindings.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.AboutMineViewModel;

public abstract class ActivityAboutMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutBottom;

  @NonNull
  public final AppCompatTextView aboutVersion;

  /**
   * Written by the subclass's setModel and returned by getModel as is; it stays null until a model
   * is set.
   */
  @Bindable
  protected AboutMineViewModel mModel;

  /**
   * The views arrive already looked up from the inflated layout; the local field count is passed
   * to ViewDataBinding untouched.
   */
  protected ActivityAboutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutBottom, AppCompatTextView aboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBottom = aboutBottom;
    this.aboutVersion = aboutVersion;
  }

  public abstract void setModel(@Nullable AboutMineViewModel model);

  @Nullable
  public AboutMineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMineBinding>inflateInternal(inflater, R.layout.activity_about_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMineBinding>inflateInternal(inflater, R.layout.activity_about_mine, null, false, component);
  }

  public static ActivityAboutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_about_mine, because the layout id picks the binding
    // that is cast here.
    return (ActivityAboutMineBinding)bind(component, view, R.layout.activity_about_mine);
  }
}
