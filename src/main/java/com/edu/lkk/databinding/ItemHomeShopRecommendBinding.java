/*
 * Gives typed access to the views of the item_home_shop_recommend layout (homeShopRv, itemMore and
 * llContentBg) and holds a nullable HomeShopRecommendModel in mModel. The static inflate and bind
 * methods either create the layout or wrap a view that already exists. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload hands the layout id to ViewDataBinding. The concrete subclass decides what setModel
 * does. getModel only returns the stored reference, which is null until a model is set.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeShopRecommendModel;
import com.tz.common.NestedRecycleView;

public abstract class ItemHomeShopRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecycleView homeShopRv;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final LinearLayout llContentBg;

  @Bindable
  protected HomeShopRecommendModel mModel;

  /**
   * The views arrive already found in the inflated hierarchy. The fields are final and non-null,
   * so a subclass must supply all three here, and they cannot be replaced later.
   */
  protected ItemHomeShopRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecycleView homeShopRv, TextView itemMore, LinearLayout llContentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShopRv = homeShopRv;
    this.itemMore = itemMore;
    this.llContentBg = llContentBg;
  }

  public abstract void setModel(@Nullable HomeShopRecommendModel model);

  @Nullable
  public HomeShopRecommendModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeShopRecommendBinding>inflateInternal(inflater, R.layout.item_home_shop_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeShopRecommendBinding>inflateInternal(inflater, R.layout.item_home_shop_recommend, null, false, component);
  }

  public static ItemHomeShopRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeShopRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to item_home_shop_recommend, and the result is cast to this
    // type.
    return (ItemHomeShopRecommendBinding)bind(component, view, R.layout.item_home_shop_recommend);
  }
}
