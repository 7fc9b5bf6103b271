/*
 * Abstract binding for the item_home_banner layout that exposes its Banner view and a bindable
 * HomeBannerModel, with static factories to inflate the layout or bind to a view already inflated.
 * Each overload without a component argument forwards to its overload with a component argument,
 * passing DataBindingUtil's default component, so every path resolves through
 * R.layout.item_home_banner.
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
import com.edu.lkk.home.item.HomeBannerModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * The pager2banner Banner widget, which the subclass maps by its id rather than by a binding
   * tag.
   */
  @NonNull
  public final Banner homeBanner;

  /**
   * Holds whatever setModel last stored; getModel returns it unchanged.
   */
  @Bindable
  protected HomeBannerModel mModel;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  /**
   * Implementations may accept null.
   */
  public abstract void setModel(@Nullable HomeBannerModel model);

  @Nullable
  public HomeBannerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so callers add the root to a container
    // themselves.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_home_banner view instead of creating a new one.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
