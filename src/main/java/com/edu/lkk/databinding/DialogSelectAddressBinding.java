/*
 * Declares the four views of the dialog_select_address layout as public final fields, two of them
 * WheelPicker instances. It also supplies the static entry points that produce a binding for that
 * layout. Every inflate overload ends in inflateInternal with R.layout.dialog_select_address, and
 * bind wraps a view that was already inflated from the same layout. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.edu.lkk.R;

/**
 * Binding for the province and city picker sheet.
 */
public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSure;

  @NonNull
  public final WheelPicker wheelPicker;

  @NonNull
  public final WheelPicker wheelPicker2;

  protected DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvCancel, View tvSure, WheelPicker wheelPicker, WheelPicker wheelPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelPicker = wheelPicker;
    this.wheelPicker2 = wheelPicker2;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller gets a detached root and must
    // add it to a container itself.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, null, false, component);
  }

  public static DialogSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the concrete class from the layout id.
    return (DialogSelectAddressBinding)bind(component, view, R.layout.dialog_select_address);
  }
}
