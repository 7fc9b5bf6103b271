/*
 * Declares the binding for the change-account layout. It exposes the SwipeRefreshLayout and the
 * account RecyclerView and holds a bindable ChangeAccountViewModel. Its static factories either
 * inflate R.layout.activity_change_account, optionally into a parent, or wrap a view already
 * inflated from it. The subclass implements setModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.ChangeAccountViewModel;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected ChangeAccountViewModel mModel;

  /**
   * Both views arrive already cast from the subclass's bindings array, in this parameter order.
   */
  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAccount = rvAccount;
  }

  public abstract void setModel(@Nullable ChangeAccountViewModel model);

  @Nullable
  public ChangeAccountViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attach flag go to inflation
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, dummy);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, dummy);
  }

  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view, @Nullable Object dummy) {
    // The cast assumes the view was inflated from activity_change_account.
    return (ActivityChangeAccountBinding)bind(dummy, view, R.layout.activity_change_account);
  }
}
