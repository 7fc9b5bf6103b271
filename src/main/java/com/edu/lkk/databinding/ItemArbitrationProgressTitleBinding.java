/*
 * Typed binding for item_arbitration_progress_title, holding the copy text view, the expand arrow
 * image and the number text view. It also holds two bound variables: an
 * ArbitrationProgressTitleModel for the text and an ApplyRefundViewModel for state and click
 * handling. Static inflate methods build the view tree from the layout, and bind methods wrap one
 * already inflated, with the component-free overloads supplying DataBindingUtil's default. The
 * concrete subclass stores each variable in its setter and reapplies the affected views on the
 * next rebind; clicks do nothing while the view model is null.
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
import com.edu.lkk.order.item.ArbitrationProgressTitleModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;

/**
 * Binding for the arbitration progress title: its number, a copy button and an arrow that follows
 * viewModel.isArbitrateExpand; a tap on the row folds or unfolds the messages.
 */
public abstract class ItemArbitrationProgressTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView arbitrationCopy;

  @NonNull
  public final ImageView arbitrationExpand;

  @NonNull
  public final TextView arbitrationNo;

  /**
   * Source of the arbitration number text; null until setModel is called.
   */
  @Bindable
  protected ArbitrationProgressTitleModel mModel;

  /**
   * Source of the expand state and the click actions; the subclass reads it at click time, so
   * replacing it redirects later taps.
   */
  @Bindable
  protected ApplyRefundViewModel mViewModel;

  protected ItemArbitrationProgressTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arbitrationCopy, ImageView arbitrationExpand,
      TextView arbitrationNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arbitrationCopy = arbitrationCopy;
    this.arbitrationExpand = arbitrationExpand;
    this.arbitrationNo = arbitrationNo;
  }

  public abstract void setModel(@Nullable ArbitrationProgressTitleModel model);

  @Nullable
  public ArbitrationProgressTitleModel getModel() {
    return mModel;
  }

  /**
   * Besides storing the view model, the subclass moves its observation to this view model's expand
   * LiveData on the next rebind.
   */
  public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

  @Nullable
  public ApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArbitrationProgressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArbitrationProgressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArbitrationProgressTitleBinding>inflateInternal(inflater, R.layout.item_arbitration_progress_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArbitrationProgressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArbitrationProgressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArbitrationProgressTitleBinding>inflateInternal(inflater, R.layout.item_arbitration_progress_title, null, false, component);
  }

  public static ItemArbitrationProgressTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArbitrationProgressTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArbitrationProgressTitleBinding)bind(component, view, R.layout.item_arbitration_progress_title);
  }
}
