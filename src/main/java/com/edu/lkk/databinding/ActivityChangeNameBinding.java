/*
 * Declares the binding for the change-name layout. It exposes five id-bearing views (confirm
 * button, nickname edit text, back icon, clear icon and title) and a bindable ChangeNameViewModel.
 * Its static factories inflate R.layout.activity_change_name or wrap an existing view, all through
 * the base ViewDataBinding helpers with the default component. The subclass implements setModel
 * and the binding pass.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.ChangeNameViewModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final EditText etPutNick;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClearNick;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected ChangeNameViewModel mModel;

  /**
   * The views are assigned once here and stay final, so callers can hold them for as long as the
   * binding lives.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmButton, EditText etPutNick, AppCompatImageView ivBack,
      ImageView ivClearNick, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.etPutNick = etPutNick;
    this.ivBack = ivBack;
    this.ivClearNick = ivClearNick;
    this.title = title;
  }

  public abstract void setModel(@Nullable ChangeNameViewModel model);

  @Nullable
  public ChangeNameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, dummy);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, dummy);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object dummy) {
    // The cast assumes the view was inflated from activity_change_name.
    return (ActivityChangeNameBinding)bind(dummy, view, R.layout.activity_change_name);
  }
}
