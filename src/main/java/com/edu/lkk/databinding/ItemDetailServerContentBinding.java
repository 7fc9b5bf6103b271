/*
 * Declares the service-content item binding: two text view handles, the bindable
 * DetailServerContentModel field, and static factories tied to
 * R.layout.item_detail_server_content. The three-argument and one-argument inflate overloads fill
 * in DataBindingUtil's default component and fall through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind casts the result of the base class's bind call. Subclasses
 * provide setModel and the code that copies model values into the views.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.course.item.DetailServerContentModel;

/**
 * Binding for the expanded part of a service: its description and price.
 */
public abstract class ItemDetailServerContentBinding extends ViewDataBinding {
  /**
   * Both view handles are final and are set once in the constructor, from the views the subclass
   * finds in the layout.
   */
  @NonNull
  public final TextView serverDesc;

  @NonNull
  public final TextView serverPrice;

  /**
   * Stays null until setModel runs; getModel hands this field back unchanged.
   */
  @Bindable
  protected DetailServerContentModel mModel;

  protected ItemDetailServerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serverDesc, TextView serverPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverDesc = serverDesc;
    this.serverPrice = serverPrice;
  }

  public abstract void setModel(@Nullable DetailServerContentModel model);

  @Nullable
  public DetailServerContentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailServerContentBinding>inflateInternal(inflater, R.layout.item_detail_server_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailServerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // parent.
    return ViewDataBinding.<ItemDetailServerContentBinding>inflateInternal(inflater, R.layout.item_detail_server_content, null, false, component);
  }

  public static ItemDetailServerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailServerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemDetailServerContentBinding)bind(component, view, R.layout.item_detail_server_content);
  }
}
