/*
 * Declares the binding for the all-search layout. It holds the three views that have ids (the
 * clear-history text, the search flow layout and a text view) and a bindable AllSearchViewModel.
 * Its static factories either inflate R.layout.activity_all_search or wrap a view that is already
 * inflated. The concrete subclass supplies setModel and the binding pass.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.AllSearchViewModel;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ActivityAllSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clearHistory;

  @NonNull
  public final FlowLayout searchFlow;

  @NonNull
  public final TextView textView5;

  /**
   * Stored by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected AllSearchViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the three
   * views arrive already cast.
   */
  protected ActivityAllSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearHistory, FlowLayout searchFlow, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistory = clearHistory;
    this.searchFlow = searchFlow;
    this.textView5 = textView5;
  }

  public abstract void setModel(@Nullable AllSearchViewModel model);

  @Nullable
  public AllSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and passes the parent and attach flag to inflation
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    return ViewDataBinding.<ActivityAllSearchBinding>inflateInternal(inflater, R.layout.activity_all_search, root, attachToRoot, dummy);
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // Inflates with no parent and without attaching, so the returned root is left detached for the
    // caller to place.
    return ViewDataBinding.<ActivityAllSearchBinding>inflateInternal(inflater, R.layout.activity_all_search, null, false, dummy);
  }

  public static ActivityAllSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllSearchBinding bind(@NonNull View view, @Nullable Object dummy) {
    // Wraps an existing view. The cast assumes the view was inflated from activity_all_search.
    return (ActivityAllSearchBinding)bind(dummy, view, R.layout.activity_all_search);
  }
}
