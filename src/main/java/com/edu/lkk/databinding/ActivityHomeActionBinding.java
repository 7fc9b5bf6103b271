/*
 * Declares the binding for the activity_home_action layout, exposing its search result
 * RecyclerView and a bindable SearchResultViewModel. The plain inflate and bind overloads add the
 * default DataBindingComponent and forward to the deprecated overloads. Those pass this layout's
 * id to ViewDataBinding.inflateInternal or bind. The concrete subclass implements setModel.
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
import com.edu.lkk.main.viewModel.SearchResultViewModel;

public abstract class ActivityHomeActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultRcy;

  @Bindable
  protected SearchResultViewModel mModel;

  protected ActivityHomeActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResultRcy) {
    // _localFieldCount is the number of observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultRcy = searchResultRcy;
  }

  public abstract void setModel(@Nullable SearchResultViewModel model);

  @Nullable
  public SearchResultViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params; the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants reach this call with the same layout id, so the result always matches
    // this class.
    return ViewDataBinding.<ActivityHomeActionBinding>inflateInternal(inflater, R.layout.activity_home_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeActionBinding>inflateInternal(inflater, R.layout.activity_home_action, null, false, component);
  }

  @Deprecated
  public static ActivityHomeActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ActivityHomeActionBinding)bind(component, view, R.layout.activity_home_action);
  }
}
