/*
 * Binds the item_add_bank_card layout, which has no handles for individual views and only a
 * bindable AddBankCardModel slot. Static factories inflate the layout or bind an existing root
 * through the library with R.layout.item_add_bank_card. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the subclass decides what setModel does.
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

import com.edu.lkk.R;
import com.edu.lkk.order.item.AddBankCardModel;

/**
 * Binding for the "add a bank" row; it shows fixed content only.
 */
public abstract class ItemAddBankCardBinding extends ViewDataBinding {
  /**
   * getModel returns this field unchanged, and it is null until setModel stores a model.
   */
  @Bindable
  protected AddBankCardModel mModel;

  protected ItemAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view handles are passed, since the layout exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AddBankCardModel model);

  @Nullable
  public AddBankCardModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it right
    // away.
    return ViewDataBinding.<ItemAddBankCardBinding>inflateInternal(inflater, R.layout.item_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned row to a list or
    // container.
    return ViewDataBinding.<ItemAddBankCardBinding>inflateInternal(inflater, R.layout.item_add_bank_card, null, false, component);
  }

  public static ItemAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_add_bank_card layout for the cast to hold.
    return (ItemAddBankCardBinding)bind(component, view, R.layout.item_add_bank_card);
  }
}
