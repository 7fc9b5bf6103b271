/*
 * Declares the typed handle for the information item layout: an image view, intro and title text
 * views, a plain View named itemLine, and the HomeInformationModel they show. Instances come from
 * the inflate overloads, or from bind on a view already inflated from item_home_information. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. setModel is left to the concrete subclass, which performs the view writes.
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
import com.edu.lkk.home.item.HomeInformationModel;

/**
 * Binding for an article row: picture, title and intro; the item shows or hides the line.
 */
public abstract class ItemHomeInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoIntro;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final View itemLine;

  /**
   * Written only through setModel in the subclass; getModel returns null until then.
   */
  @Bindable
  protected HomeInformationModel mModel;

  /**
   * The subclass must pass the views in this order. infoIntro and infoTitle share a type, so
   * swapping them would compile and silently exchange title and intro.
   */
  protected ItemHomeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoImage, TextView infoIntro, TextView infoTitle, View itemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoImage = infoImage;
    this.infoIntro = infoIntro;
    this.infoTitle = infoTitle;
    this.itemLine = itemLine;
  }

  public abstract void setModel(@Nullable HomeInformationModel model);

  @Nullable
  public HomeInformationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeInformationBinding>inflateInternal(inflater, R.layout.item_home_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemHomeInformationBinding>inflateInternal(inflater, R.layout.item_home_information, null, false, component);
  }

  public static ItemHomeInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_home_information; the cast targets the abstract type.
    return (ItemHomeInformationBinding)bind(component, view, R.layout.item_home_information);
  }
}
