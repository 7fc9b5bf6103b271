/*
 * Holds typed references to the views of the item_refund_collection_info layout and to the two
 * variables that layout binds, an ApplyRefundViewModel and a RefundCollectionInfoModel. The
 * constructor receives each view already looked up by the data binding library and stores it in a
 * final field, so callers reach the views without findViewById. The static inflate and bind
 * methods all resolve to the same layout resource and hand back the binding the library creates
 * for it. The variables are set through abstract setters that the implementing subclass supplies.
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
import com.edu.lkk.order.item.RefundCollectionInfoModel;
import com.edu.lkk.order.viewModel.ApplyRefundViewModel;
import com.google.android.material.button.MaterialButton;
import com.tz.tzbaselib.impl.FlowLayout;

public abstract class ItemRefundCollectionInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: it is assigned once in the constructor and
   * stays the same for the binding's lifetime.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final EditText refundCardNo;

  @NonNull
  public final TextView refundDowloadTemplate;

  @NonNull
  public final EditText refundInputName;

  @NonNull
  public final TextView refundReferenceExample;

  @NonNull
  public final MaterialButton refundSelectAddress;

  @NonNull
  public final MaterialButton refundSelectBank;

  @NonNull
  public final EditText refundSubbranch;

  @NonNull
  public final TextView refundToGuide;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final TextView textView20;

  /**
   * These back the layout variables and stay null until assigned; they are protected so the
   * implementing subclass can write them in its setters.
   */
  @Bindable
  protected ApplyRefundViewModel mMainModel;

  @Bindable
  protected RefundCollectionInfoModel mModel;

  /**
   * The local field count passed to super tells the base class how many observable fields this
   * binding tracks. The view arguments arrive in the order the library mapped them and are stored
   * unchanged.
   */
  protected ItemRefundCollectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout, EditText refundCardNo,
      TextView refundDowloadTemplate, EditText refundInputName, TextView refundReferenceExample,
      MaterialButton refundSelectAddress, MaterialButton refundSelectBank, EditText refundSubbranch,
      TextView refundToGuide, LinearLayout selectImage, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.refundCardNo = refundCardNo;
    this.refundDowloadTemplate = refundDowloadTemplate;
    this.refundInputName = refundInputName;
    this.refundReferenceExample = refundReferenceExample;
    this.refundSelectAddress = refundSelectAddress;
    this.refundSelectBank = refundSelectBank;
    this.refundSubbranch = refundSubbranch;
    this.refundToGuide = refundToGuide;
    this.selectImage = selectImage;
    this.textView20 = textView20;
  }

  /**
   * Abstract because the implementing class decides which dirty flags to raise, and whether to
   * request a rebind, when this variable changes.
   */
  public abstract void setMainModel(@Nullable ApplyRefundViewModel mainModel);

  /**
   * Returns the current mMainModel, which is null until it is assigned.
   */
  @Nullable
  public ApplyRefundViewModel getMainModel() {
    return mMainModel;
  }

  public abstract void setModel(@Nullable RefundCollectionInfoModel model);

  @Nullable
  public RefundCollectionInfoModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params and the caller must add the root view itself.
   */
  @NonNull
  public static ItemRefundCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated variant that takes an explicit component. The three-argument inflate delegates
   * here, passing R.layout.item_refund_collection_info through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemRefundCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundCollectionInfoBinding>inflateInternal(inflater, R.layout.item_refund_collection_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemRefundCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundCollectionInfoBinding>inflateInternal(inflater, R.layout.item_refund_collection_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast relies on the view coming from
   * item_refund_collection_info, because bind is called with that layout id.
   */
  public static ItemRefundCollectionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundCollectionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRefundCollectionInfoBinding)bind(component, view, R.layout.item_refund_collection_info);
  }
}
