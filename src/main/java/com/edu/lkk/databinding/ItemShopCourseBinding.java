/*
 * Holds the views of item_shop_course that are referred to by id: the ImageView img and the three
 * TextViews textView, textView2 and textView3. It also keeps a @Bindable ShopCourseModel and
 * offers static inflate and bind overloads that all reach ViewDataBinding with the
 * item_shop_course layout id. setModel is abstract, so a subclass decides how the model fills the
 * views; getModel returns the stored field.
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
import com.edu.lkk.shop.item.ShopCourseModel;

public abstract class ItemShopCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected ShopCourseModel mModel;

  /**
   * The four views are passed in already found and kept in final fields.
   */
  protected ItemShopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView textView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setModel(@Nullable ShopCourseModel model);

  @Nullable
  public ShopCourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class.
    return ViewDataBinding.<ItemShopCourseBinding>inflateInternal(inflater, R.layout.item_shop_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ItemShopCourseBinding>inflateInternal(inflater, R.layout.item_shop_course, null, false, component);
  }

  public static ItemShopCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists and casts the shared bind result to this type.
    return (ItemShopCourseBinding)bind(component, view, R.layout.item_shop_course);
  }
}
