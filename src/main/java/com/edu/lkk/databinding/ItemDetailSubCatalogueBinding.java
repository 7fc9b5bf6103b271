/*
 * Declares the sub-catalogue item binding: the subCatalogueTitle view handle, a bindable ChildNode
 * model field, and static factories tied to R.layout.item_detail_sub_catalogue. Inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which all
 * call ViewDataBinding.inflateInternal. bind casts the base class's result to this type. The
 * subclass writes the node's text into the view through setModel and its bind step.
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
import com.edu.lkk.course.item.ChildNode;

/**
 * Binding for a chapter or section row: its numbered name.
 */
public abstract class ItemDetailSubCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView subCatalogueTitle;

  /**
   * Holds whatever the last setModel call passed, null included.
   */
  @Bindable
  protected ChildNode mModel;

  protected ItemDetailSubCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subCatalogueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCatalogueTitle = subCatalogueTitle;
  }

  public abstract void setModel(@Nullable ChildNode model);

  @Nullable
  public ChildNode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailSubCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSubCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSubCatalogueBinding>inflateInternal(inflater, R.layout.item_detail_sub_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSubCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSubCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view comes back detached.
    return ViewDataBinding.<ItemDetailSubCatalogueBinding>inflateInternal(inflater, R.layout.item_detail_sub_catalogue, null, false, component);
  }

  public static ItemDetailSubCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSubCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of R.layout.item_detail_sub_catalogue.
    return (ItemDetailSubCatalogueBinding)bind(component, view, R.layout.item_detail_sub_catalogue);
  }
}
