/*
 * Typed handle for the item_refund_editor layout. Its final fields reference the views that carry
 * ids, and two bindable variables, an ApplyRefundViewModel and a RefundEditorModel, feed the
 * layout's expressions. The constructor stores the views the data binding library has already
 * located. The static inflate and bind methods turn R.layout.item_refund_editor into the library's
 * binding for it. The variables are set through the abstract setters of the implementing subclass.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.RefundEditorModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;
import com.google.android.material.button.MaterialButton;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ItemRefundEditorBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is marked non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final EditText refundEditorInput;

  @NonNull
  public final EditText refundPhone;

  @NonNull
  public final TextView refundPhoneTitle;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final TextView selectImageCountTv;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view5;

  /**
   * These back the layout variables and are null until a setter assigns them; they are protected
   * so the implementing setter can write them.
   */
  @Bindable
  protected ApplyRefundViewModel mViewModel;

  @Bindable
  protected RefundEditorModel mModel;

  /**
   * The view parameters must follow the order in which the library mapped them, and each one is
   * stored as-is without any lookup.
   */
  protected ItemRefundEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, LinearLayout linearLayout10, LinearLayout linearLayout6,
      MaterialButton materialButton, EditText refundEditorInput, EditText refundPhone,
      TextView refundPhoneTitle, LinearLayout selectImage, TextView selectImageCountTv,
      TextView textView20, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.linearLayout10 = linearLayout10;
    this.linearLayout6 = linearLayout6;
    this.materialButton = materialButton;
    this.refundEditorInput = refundEditorInput;
    this.refundPhone = refundPhone;
    this.refundPhoneTitle = refundPhoneTitle;
    this.selectImage = selectImage;
    this.selectImageCountTv = selectImageCountTv;
    this.textView20 = textView20;
    this.view5 = view5;
  }

  /**
   * Abstract so the implementing class can mark the variable dirty and request a rebind as its
   * expressions require.
   */
  public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

  @Nullable
  public ApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable RefundEditorModel model);

  /**
   * Returns only the stored field, which is null until it is assigned.
   */
  @Nullable
  public RefundEditorModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ItemRefundEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that takes a component. The three-argument overload calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemRefundEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundEditorBinding>inflateInternal(inflater, R.layout.item_refund_editor, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so the root view gets no layout params until it is added to a parent.
   */
  @NonNull
  public static ItemRefundEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundEditorBinding>inflateInternal(inflater, R.layout.item_refund_editor, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_refund_editor, using the default component, and
   * returns it cast to this type.
   */
  public static ItemRefundEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundEditorBinding)bind(component, view, R.layout.item_refund_editor);
  }
}
