/*
 * Gives typed access to subjectRv, the RecyclerView in the item_home_subject_label layout, and
 * holds a nullable HomeSubjectLabelModel in mModel. The static factories inflate that layout or
 * wrap a view that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart, which hands the layout id to
 * ViewDataBinding. setModel is left to the concrete subclass, and getModel returns whatever was
 * last stored there.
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
import com.edu.lkk.home.item.HomeSubjectLabelModel;

public abstract class ItemHomeSubjectLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectRv;

  @Bindable
  protected HomeSubjectLabelModel mModel;

  /**
   * subjectRv is the only view the layout exposes; it is fixed here and never reassigned.
   */
  protected ItemHomeSubjectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectRv = subjectRv;
  }

  public abstract void setModel(@Nullable HomeSubjectLabelModel model);

  @Nullable
  public HomeSubjectLabelModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, together with the
    // item_home_subject_label id.
    return ViewDataBinding.<ItemHomeSubjectLabelBinding>inflateInternal(inflater, R.layout.item_home_subject_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSubjectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller places the returned root.
    return ViewDataBinding.<ItemHomeSubjectLabelBinding>inflateInternal(inflater, R.layout.item_home_subject_label, null, false, component);
  }

  public static ItemHomeSubjectLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubjectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSubjectLabelBinding)bind(component, view, R.layout.item_home_subject_label);
  }
}
