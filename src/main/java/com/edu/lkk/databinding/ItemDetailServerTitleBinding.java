/*
 * Declares the service-title item binding: handles for the count and title text views and the
 * expand image, the bindable DetailServerTitleModel field, and static factories for
 * R.layout.item_detail_server_title. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the base bind and cast the result. The subclass supplies
 * setModel and the code that keeps the arrow image in step with the model's hasExpand value.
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
import com.edu.lkk.course.item.DetailServerTitleModel;

/**
 * Binding for a service row: name, count, and an arrow that follows model.hasExpand.
 */
public abstract class ItemDetailServerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverCount;

  @NonNull
  public final ImageView serverExpand;

  @NonNull
  public final TextView serverTitle;

  /**
   * Null until setModel runs; getModel returns it directly.
   */
  @Bindable
  protected DetailServerTitleModel mModel;

  /**
   * Takes the three views in the order count, expand, title, which the subclass must follow when
   * reading its mapped array.
   */
  protected ItemDetailServerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serverCount, ImageView serverExpand, TextView serverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverCount = serverCount;
    this.serverExpand = serverExpand;
    this.serverTitle = serverTitle;
  }

  public abstract void setModel(@Nullable DetailServerTitleModel model);

  @Nullable
  public DetailServerTitleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailServerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent overload, with the same layout id.
    return ViewDataBinding.<ItemDetailServerTitleBinding>inflateInternal(inflater, R.layout.item_detail_server_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailServerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailServerTitleBinding>inflateInternal(inflater, R.layout.item_detail_server_title, null, false, component);
  }

  public static ItemDetailServerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailServerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root.
    return (ItemDetailServerTitleBinding)bind(component, view, R.layout.item_detail_server_title);
  }
}
