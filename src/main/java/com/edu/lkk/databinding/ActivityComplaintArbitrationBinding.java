/*
 * Declares the abstract data-binding class for the activity_complaint_arbitration layout. It
 * exposes ten final view references: two MaterialButtons, a LinearLayout, a ComplaintRecycleView,
 * three AppCompatEditTexts, an AppCompatImageView and two AppCompatTextViews. It also holds a
 * bindable ComplaintArbitrationViewModel. Callers get an instance through the static inflate or
 * bind factories, which pass R.layout.activity_complaint_arbitration to the Data Binding runtime
 * so it creates the concrete subclass. The short overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). After inflation the views are read straight from the
 * fields, and the model goes in through the subclass's setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.viewModel.ComplaintArbitrationViewModel;
import com.edu.lkk.order.widget.ComplaintRecycleView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityComplaintArbitrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout complaintCheck;

  @NonNull
  public final ComplaintRecycleView complaintRv;

  @NonNull
  public final AppCompatEditText etConnect;

  @NonNull
  public final AppCompatEditText etEscribe;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Written by the concrete subclass's setModel and returned by getModel; it is null until a model
   * has been set.
   */
  @Bindable
  protected ComplaintArbitrationViewModel mModel;

  /**
   * Assigns the ten views in parameter order. Several share a type (three edit texts, two buttons,
   * two text views), so a subclass that swapped two of them would still compile but wire the wrong
   * view to the field.
   */
  protected ActivityComplaintArbitrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      LinearLayout complaintCheck, ComplaintRecycleView complaintRv, AppCompatEditText etConnect,
      AppCompatEditText etEscribe, AppCompatEditText etPhone, AppCompatImageView ivBack,
      AppCompatTextView title, AppCompatTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.complaintCheck = complaintCheck;
    this.complaintRv = complaintRv;
    this.etConnect = etConnect;
    this.etEscribe = etEscribe;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.title = title;
    this.tvReason = tvReason;
  }

  public abstract void setModel(@Nullable ComplaintArbitrationViewModel model);

  @Nullable
  public ComplaintArbitrationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityComplaintArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this one layout. With
    // attachToRoot true the root view is also added to the given parent.
    return ViewDataBinding.<ActivityComplaintArbitrationBinding>inflateInternal(inflater, R.layout.activity_complaint_arbitration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityComplaintArbitrationBinding>inflateInternal(inflater, R.layout.activity_complaint_arbitration, null, false, component);
  }

  @NonNull
  public static ActivityComplaintArbitrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintArbitrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the views already exist; the runtime is asked for the binding that matches this
    // layout id, and the result is cast to this type.
    return (ActivityComplaintArbitrationBinding)bind(component, view, R.layout.activity_complaint_arbitration);
  }
}
