/*
 * Abstract binding for the item_home_ads layout that exposes its two image views and a bindable
 * HomeAdsModel, and offers static factories to inflate the layout or attach to a view already
 * inflated. Every inflate or bind overload without a component argument forwards to its overload
 * with a component argument, passing DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal or bind, with R.layout.item_home_ads. A concrete subclass
 * supplies setModel and the rebinding logic.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeAdsModel;

public abstract class ItemHomeAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeAds1Img;

  @NonNull
  public final ImageView homeAds2Img;

  @Bindable
  protected HomeAdsModel mModel;

  protected ItemHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeAds1Img, ImageView homeAds2Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAds1Img = homeAds1Img;
    this.homeAds2Img = homeAds2Img;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind of the image views.
   */
  public abstract void setModel(@Nullable HomeAdsModel model);

  @Nullable
  public HomeAdsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, R.layout.item_home_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not added to any ViewGroup
    // and gets no parent layout params.
    return ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, R.layout.item_home_ads, null, false, component);
  }

  public static ItemHomeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating a new one; the layout id tells
    // the library which binding class to build.
    return (ItemHomeAdsBinding)bind(component, view, R.layout.item_home_ads);
  }
}
