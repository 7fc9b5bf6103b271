/*
 * Exposes the two id'd views of item_shop_card, itemShopGoto (an AppCompatTextView) and
 * itemShopLogo (an AppCompatImageView), and holds a @Bindable ShopCardModel. All static inflate
 * and bind overloads reach ViewDataBinding with the item_shop_card layout id. A subclass must
 * implement setModel to move model data into the views; getModel only returns the stored field.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.ShopCardModel;

public abstract class ItemShopCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemShopGoto;

  @NonNull
  public final AppCompatImageView itemShopLogo;

  /**
   * Null until a subclass's setModel assigns it; getModel returns it as is.
   */
  @Bindable
  protected ShopCardModel mModel;

  /**
   * Views arrive already looked up by the subclass and are kept in final fields for the life of
   * the binding.
   */
  protected ItemShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemShopGoto, AppCompatImageView itemShopLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopGoto = itemShopGoto;
    this.itemShopLogo = itemShopLogo;
  }

  public abstract void setModel(@Nullable ShopCardModel model);

  @Nullable
  public ShopCardModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class that wraps it.
    return ViewDataBinding.<ItemShopCardBinding>inflateInternal(inflater, R.layout.item_shop_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ItemShopCardBinding>inflateInternal(inflater, R.layout.item_shop_card, null, false, component);
  }

  public static ItemShopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating one, casting the shared result to
    // this type.
    return (ItemShopCardBinding)bind(component, view, R.layout.item_shop_card);
  }
}
