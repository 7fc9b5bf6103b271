/*
 * Declares the typed handle for the recommend title item layout, exposing two plain views,
 * itemMore and itemRoot, and a TextView named title. It binds no model, so callers get it through
 * inflate or bind and set the views directly. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.item_home_recommend_title.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

/**
 * Binding for a section title; the root view is itemRoot.
 */
public abstract class ItemHomeRecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final View itemMore;

  @NonNull
  public final View itemRoot;

  @NonNull
  public final TextView title;

  /**
   * The three views arrive in the order itemMore, itemRoot, title, and a subclass must pass them
   * that way. itemMore and itemRoot share the type View, so a swap would still compile.
   */
  protected ItemHomeRecommendTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemMore, View itemRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMore = itemMore;
    this.itemRoot = itemRoot;
    this.title = title;
  }

  @NonNull
  public static ItemHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemHomeRecommendTitleBinding>inflateInternal(inflater, R.layout.item_home_recommend_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, leaving the caller to attach it.
    return ViewDataBinding.<ItemHomeRecommendTitleBinding>inflateInternal(inflater, R.layout.item_home_recommend_title, null, false, component);
  }

  public static ItemHomeRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or builds the binding for a view inflated from item_home_recommend_title; the cast
    // targets the abstract type.
    return (ItemHomeRecommendTitleBinding)bind(component, view, R.layout.item_home_recommend_title);
  }
}
