/*
 * Exposes two id'd views of item_shop_info_top, the ImageView courseStoreImg and the
 * RelativeLayout shopChangeImRl, and holds a @Bindable ShopInfoTopModel. Every static inflate and
 * bind overload reaches ViewDataBinding with the item_shop_info_top layout id. A subclass must
 * implement setModel to apply the model; getModel only returns the stored field.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.shop.item.ShopInfoTopModel;

public abstract class ItemShopInfoTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseStoreImg;

  @NonNull
  public final RelativeLayout shopChangeImRl;

  /**
   * Null until a subclass's setModel assigns it; getModel returns it unchanged.
   */
  @Bindable
  protected ShopInfoTopModel mModel;

  /**
   * Both views arrive already located and are held in final fields, so they never change for this
   * binding.
   */
  protected ItemShopInfoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseStoreImg, RelativeLayout shopChangeImRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStoreImg = courseStoreImg;
    this.shopChangeImRl = shopChangeImRl;
  }

  public abstract void setModel(@Nullable ShopInfoTopModel model);

  @Nullable
  public ShopInfoTopModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the layout to inflate and the binding class to build for it.
    return ViewDataBinding.<ItemShopInfoTopBinding>inflateInternal(inflater, R.layout.item_shop_info_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root to place itself.
    return ViewDataBinding.<ItemShopInfoTopBinding>inflateInternal(inflater, R.layout.item_shop_info_top, null, false, component);
  }

  public static ItemShopInfoTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopInfoTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating, casting the shared result to this type.
    return (ItemShopInfoTopBinding)bind(component, view, R.layout.item_shop_info_top);
  }
}
