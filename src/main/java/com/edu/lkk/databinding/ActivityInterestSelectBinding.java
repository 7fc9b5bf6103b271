/*
 * Describes the interest selection layout: its two text views and RecyclerView are exposed as
 * final fields, and a bindable InterestSelectViewModel is held in mModel. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_interest_select layout id.
 * bind attaches to a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.home.viewModel.InterestSelectViewModel;

public abstract class ActivityInterestSelectBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected InterestSelectViewModel mModel;

  public final AppCompatTextView interestBottom;

  public final RecyclerView interestRv;

  public final AppCompatTextView interestSkip;

  protected ActivityInterestSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView interestBottom, RecyclerView interestRv,
      AppCompatTextView interestSkip) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.interestBottom = interestBottom;
    this.interestRv = interestRv;
    this.interestSkip = interestSkip;
  }

  public abstract void setModel(@Nullable InterestSelectViewModel model);

  @Nullable
  public InterestSelectViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point; the component comes from DataBindingUtil's shared default,
    // so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestSelectBinding>inflateInternal(inflater, R.layout.activity_interest_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and no
    // parent supplies its root layout params.
    return ViewDataBinding.<ActivityInterestSelectBinding>inflateInternal(inflater, R.layout.activity_interest_select, null, false, component);
  }

  public static ActivityInterestSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_interest_select, the layout
    // id handed to ViewDataBinding's own bind.
    return (ActivityInterestSelectBinding)bind(component, view, R.layout.activity_interest_select);
  }
}
