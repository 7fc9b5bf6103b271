/*
 * Holds the views of the item_search_shop layout that are referred to by id, plus the @Bindable
 * SearchShopModel, and gives static inflate and bind entry points. Every one of those entry points
 * ends in ViewDataBinding's inflateInternal or bind, using this same layout id. A subclass must
 * implement setModel, which is where the model is turned into view content. getModel only returns
 * the stored field.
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
import com.edu.lkk.main.item.SearchShopModel;

public abstract class ItemSearchShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView9;

  /**
   * Written by the subclass's setModel and null until then; getModel hands it back unchanged.
   */
  @Bindable
  protected SearchShopModel mModel;

  /**
   * Subclasses pass in views they have already looked up; both references are final, so they stay
   * fixed for the life of the binding.
   */
  protected ItemSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable SearchShopModel model);

  @Nullable
  public SearchShopModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class ViewDataBinding
    // builds for it.
    return ViewDataBinding.<ItemSearchShopBinding>inflateInternal(inflater, R.layout.item_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached for the caller
    // to add.
    return ViewDataBinding.<ItemSearchShopBinding>inflateInternal(inflater, R.layout.item_search_shop, null, false, component);
  }

  public static ItemSearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type for a view that already exists rather than one
    // freshly inflated.
    return (ItemSearchShopBinding)bind(component, view, R.layout.item_search_shop);
  }
}
