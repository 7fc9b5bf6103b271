/*
 * Declares the abstract data-binding class for the activity_choice_account layout. It keeps final
 * references to a bottom LinearLayout, a SwipeRefreshLayout, a RecyclerView and two TextViews,
 * plus a bindable ChoiceAccountViewModel. The static inflate and bind factories pass the layout id
 * to the Data Binding runtime, which builds the concrete subclass. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Subclasses supply setModel and pass the
 * views into the constructor.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edu.lkk.R;
import com.edu.lkk.login.viewModel.ChoiceAccountViewModel;

/**
 * 切换账号
 */
public abstract class ActivityChoiceAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Read by getModel but written only by the subclass's setModel, so it stays null until a model
   * is set.
   */
  @Bindable
  protected ChoiceAccountViewModel mModel;

  /**
   * Each view argument is stored once as given, so the subclass must pass them in exactly this
   * parameter order or the fields will point at the wrong views.
   */
  protected ActivityChoiceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, SwipeRefreshLayout refreshLayout, RecyclerView rvAccount,
      TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvAccount = rvAccount;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  public abstract void setModel(@Nullable ChoiceAccountViewModel model);

  @Nullable
  public ChoiceAccountViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChoiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityChoiceAccountBinding>inflateInternal(inflater, R.layout.activity_choice_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityChoiceAccountBinding>inflateInternal(inflater, R.layout.activity_choice_account, null, false, component);
  }

  @NonNull
  public static ActivityChoiceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoiceAccountBinding)bind(component, view, R.layout.activity_choice_account);
  }
}
