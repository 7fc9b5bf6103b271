/*
 * Gives typed access to the catalogue row's single catalogueTitle view and its
 * DetailCatalogueModel through getModel, with static factories that inflate or bind
 * R.layout.item_detail_catalogue. The constructor stores the view once from what the subclass
 * located. Storing the model and rebinding belong to the subclass's setModel.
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
import com.edu.lkk.course.item.DetailCatalogueModel;

/**
 * Binding for a catalogue row: the node name.
 */
public abstract class ItemDetailCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView catalogueTitle;

  /**
   * Null until a model is set through the subclass.
   */
  @Bindable
  protected DetailCatalogueModel mModel;

  protected ItemDetailCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogueTitle) {
    // _localFieldCount is how many observable fields the subclass asks the parent to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogueTitle = catalogueTitle;
  }

  public abstract void setModel(@Nullable DetailCatalogueModel model);

  @Nullable
  public DetailCatalogueModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemDetailCatalogueBinding>inflateInternal(inflater, R.layout.item_detail_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() itself.
    return ViewDataBinding.<ItemDetailCatalogueBinding>inflateInternal(inflater, R.layout.item_detail_catalogue, null, false, component);
  }

  public static ItemDetailCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under this layout id.
    return (ItemDetailCatalogueBinding)bind(component, view, R.layout.item_detail_catalogue);
  }
}
