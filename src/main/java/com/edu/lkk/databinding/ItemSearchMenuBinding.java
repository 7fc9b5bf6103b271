/*
 * Base binding for item_search_menu that exposes one TextView, searchMenuTv, and holds the
 * SearchMenuModel last set. An implementing constructor supplies the view once, and it stays fixed
 * after that. Inflation uses ViewDataBinding.inflateInternal with this layout id, and binding an
 * existing view uses ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.edu.lkk.main.item.SearchMenuModel;

public abstract class ItemSearchMenuBinding extends ViewDataBinding {
  /**
   * Public and final, and the implementing class writes this view's background, text color, text
   * and radius.
   */
  @NonNull
  public final TextView searchMenuTv;

  /**
   * Null until setModel is called, and getModel returns it unchanged.
   */
  @Bindable
  protected SearchMenuModel mModel;

  protected ItemSearchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchMenuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMenuTv = searchMenuTv;
  }

  /**
   * Abstract. The implementing class decides how a new model reaches searchMenuTv.
   */
  public abstract void setModel(@Nullable SearchMenuModel model);

  @Nullable
  public SearchMenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchMenuBinding>inflateInternal(inflater, R.layout.item_search_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<ItemSearchMenuBinding>inflateInternal(inflater, R.layout.item_search_menu, null, false, component);
  }

  public static ItemSearchMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding registered for item_search_menu on view.
    return (ItemSearchMenuBinding)bind(component, view, R.layout.item_search_menu);
  }
}
