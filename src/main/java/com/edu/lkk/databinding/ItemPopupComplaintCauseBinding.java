/*
 * Typed handle for the complaint-cause popup row layout. It exposes the ImageView refundCauseSel
 * and the TextView refundCauseStr, and keeps the PopupComplaintCauseModel last set. inflate and
 * bind hand R.layout.item_popup_complaint_cause to ViewDataBinding and return the matching
 * binding. setModel is abstract and is left to a subclass, which decides how the model reaches the
 * two views.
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
import com.edu.lkk.order.item.PopupComplaintCauseModel;

public abstract class ItemPopupComplaintCauseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refundCauseSel;

  @NonNull
  public final TextView refundCauseStr;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected PopupComplaintCauseModel mModel;

  protected ItemPopupComplaintCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refundCauseSel, TextView refundCauseStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundCauseSel = refundCauseSel;
    this.refundCauseStr = refundCauseStr;
  }

  public abstract void setModel(@Nullable PopupComplaintCauseModel model);

  @Nullable
  public PopupComplaintCauseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPopupComplaintCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent supplies layout params, and it receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupComplaintCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupComplaintCauseBinding>inflateInternal(inflater, R.layout.item_popup_complaint_cause, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupComplaintCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupComplaintCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout params.
    return ViewDataBinding.<ItemPopupComplaintCauseBinding>inflateInternal(inflater, R.layout.item_popup_complaint_cause, null, false, component);
  }

  public static ItemPopupComplaintCauseBinding bind(@NonNull View view) {
    // Binds an already-inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupComplaintCauseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_popup_complaint_cause layout. The layout id
    // selects the binding class, and the cast narrows it to this type.
    return (ItemPopupComplaintCauseBinding)bind(component, view, R.layout.item_popup_complaint_cause);
  }
}
