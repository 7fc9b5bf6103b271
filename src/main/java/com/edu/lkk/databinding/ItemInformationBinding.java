/*
 * Gives typed access to informationIcon, informationIntro and informationTitle of the
 * item_information layout, and holds a nullable InformationModel in mModel. The static factories
 * inflate the layout or wrap a view that already exists. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to its counterpart, which passes the layout id to
 * ViewDataBinding. The concrete subclass defines setModel, and getModel returns the stored
 * reference, which is null until set.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.InformationModel;

public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final AppCompatTextView informationIntro;

  @NonNull
  public final AppCompatTextView informationTitle;

  @Bindable
  protected InformationModel mModel;

  /**
   * The parameter order is icon, intro, title, and the subclass must match it. The two text views
   * share a type, so a swap would still compile.
   */
  protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView informationIcon, AppCompatTextView informationIntro,
      AppCompatTextView informationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationIcon = informationIcon;
    this.informationIntro = informationIntro;
    this.informationTitle = informationTitle;
  }

  public abstract void setModel(@Nullable InformationModel model);

  @Nullable
  public InformationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged with the item_information id.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root itself.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, null, false, component);
  }

  public static ItemInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the item_information id, and the result is cast to this type.
    return (ItemInformationBinding)bind(component, view, R.layout.item_information);
  }
}
