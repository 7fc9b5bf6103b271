/*
 * Typed binding for item_bank_info, exposing the bank name text view and the BankInfoModel bound
 * to it. The static inflate methods build the view tree from that layout, and bind wraps an
 * existing one, with the component-free overloads passing DataBindingUtil's default component
 * along. Writing the model into the view is left to the concrete subclass through setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.BankInfoModel;

/**
 * Binding for a bank row: the bank name.
 */
public abstract class ItemBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  /**
   * Set by the subclass's setModel and returned unchanged by getModel; null until a model is set.
   */
  @Bindable
  protected BankInfoModel mModel;

  protected ItemBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
  }

  public abstract void setModel(@Nullable BankInfoModel model);

  @Nullable
  public BankInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, null, false, component);
  }

  public static ItemBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding, so the view should come from
    // item_bank_info.
    return (ItemBankInfoBinding)bind(component, view, R.layout.item_bank_info);
  }
}
