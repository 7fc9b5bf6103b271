/*
 * Declares the typed handle for the home page item layout, exposing a FrameLayout named
 * frameLayoutBg and a RecyclerView named homePageRcy. There is no model: callers inflate it, or
 * bind an existing view, and then drive the two views themselves. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). They forward to the deprecated ones,
 * which call inflateInternal or bind with R.layout.item_home_page.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;

/**
 * Binding for one page of the home pager; the items fill its list.
 */
public abstract class ItemHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutBg;

  @NonNull
  public final RecyclerView homePageRcy;

  /**
   * Both views come already cast from the subclass's mapped array; the superclass receives the
   * observable-field count.
   */
  protected ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutBg, RecyclerView homePageRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutBg = frameLayoutBg;
    this.homePageRcy = homePageRcy;
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, null, false, component);
  }

  public static ItemHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_home_page for the cast to hold.
    return (ItemHomePageBinding)bind(component, view, R.layout.item_home_page);
  }
}
