/*
 * Declares the typed binding for the item_shop_recommend layout. It holds the description text
 * view, the icon image view, the title text view and the bindable model field, and it leaves
 * setModel to a subclass. Every creation path ends in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.item_shop_recommend. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.edu.lkk.home.item.ShopRecommendModel;

/**
 * Binding for a recommended shop; the item sets its logo, name and description.
 */
public abstract class ItemShopRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopDescribe;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopTitle;

  /**
   * The subclass's setModel writes this field and getModel returns it unchanged. It is null until
   * a model is set.
   */
  @Bindable
  protected ShopRecommendModel mModel;

  /**
   * The subclass supplies these views after finding them in the inflated layout. They are stored
   * as final, so they stay the same for the life of this binding.
   */
  protected ItemShopRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopDescribe, ImageView shopIcon, TextView shopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopDescribe = shopDescribe;
    this.shopIcon = shopIcon;
    this.shopTitle = shopTitle;
  }

  public abstract void setModel(@Nullable ShopRecommendModel model);

  @Nullable
  public ShopRecommendModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopRecommendBinding>inflateInternal(inflater, R.layout.item_shop_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemShopRecommendBinding>inflateInternal(inflater, R.layout.item_shop_recommend, null, false, component);
  }

  public static ItemShopRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_shop_recommend.
    return (ItemShopRecommendBinding)bind(component, view, R.layout.item_shop_recommend);
  }
}
