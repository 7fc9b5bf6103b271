/*
 * Exposes the Banner view of item_shop_banner_item as shopBanner and keeps a @Bindable
 * ShopBannerModel. Every static inflate and bind overload leads to ViewDataBinding with this one
 * layout id. A subclass must implement setModel; getModel just returns the stored field.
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
import com.edu.lkk.shop.item.ShopBannerModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class ItemShopBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner shopBanner;

  /**
   * Null until a subclass's setModel stores a value.
   */
  @Bindable
  protected ShopBannerModel mModel;

  protected ItemShopBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner shopBanner) {
    // shopBanner is final and set once here from the view already found by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopBanner = shopBanner;
  }

  public abstract void setModel(@Nullable ShopBannerModel model);

  @Nullable
  public ShopBannerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class ViewDataBinding
    // creates.
    return ViewDataBinding.<ItemShopBannerItemBinding>inflateInternal(inflater, R.layout.item_shop_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemShopBannerItemBinding>inflateInternal(inflater, R.layout.item_shop_banner_item, null, false, component);
  }

  public static ItemShopBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one, casting the shared result
    // to this type.
    return (ItemShopBannerItemBinding)bind(component, view, R.layout.item_shop_banner_item);
  }
}
