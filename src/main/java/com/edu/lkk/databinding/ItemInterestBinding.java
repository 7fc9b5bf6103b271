/*
 * Gives typed access to text, the AppCompatTextView in the item_interest layout, and holds a
 * nullable InterestModel in mModel. The inflate and bind factories create the layout or wrap a
 * view that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart, which hands the item_interest id to
 * ViewDataBinding. setModel is for the concrete subclass to define, and getModel returns the
 * stored model, which is null until one is set.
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
import com.edu.lkk.home.item.InterestModel;

public abstract class ItemInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  @Bindable
  protected InterestModel mModel;

  /**
   * text is the only view exposed, and it is fixed at construction.
   */
  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable InterestModel model);

  @Nullable
  public InterestModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placement is left to the caller.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the item_interest id, and the result is cast to this type.
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
