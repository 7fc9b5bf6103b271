/*
 * Describes the logoff layout: two AppCompatTextViews and two EditTexts are exposed as final
 * fields, and a bindable LogoffViewModel is held in mModel. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_logoff. The bind overloads wrap a view
 * inflated elsewhere. The component defaults to DataBindingUtil.getDefaultComponent() when none is
 * given.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.LogoffViewModel;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  /**
   * A subclass fills this through setModel, and getModel returns it; it is null before then.
   */
  @Bindable
  protected LogoffViewModel mModel;

  public final AppCompatTextView btnCode;

  public final AppCompatTextView btnNext;

  public final EditText editAccount;

  public final EditText editCode;

  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCode, AppCompatTextView btnNext, EditText editAccount,
      EditText editCode) {
    // Each view reference is set once here, so every field can stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.editAccount = editAccount;
    this.editCode = editCode;
  }

  public abstract void setModel(@Nullable LogoffViewModel model);

  @Nullable
  public LogoffViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload holding the
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, leaving placement in a view group to the
    // caller.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_logoff, the id passed to ViewDataBinding's
    // bind.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
