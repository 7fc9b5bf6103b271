/*
 * Typed binding for item_aftersales_report, holding the name text view, the picture image view and
 * an AftersalesReportModel. The static inflate methods create the view tree from that layout, and
 * the bind methods attach to one already built. Each no-component overload supplies
 * DataBindingUtil's default component and delegates. Only the concrete subclass fills the views,
 * storing the model in setModel and applying its picture and name on the next rebind.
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
import com.edu.lkk.order.item.aftersales.AftersalesReportModel;

/**
 * Binding for the goods part of an after-sales row: picture and name.
 */
public abstract class ItemAftersalesReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftersalesName;

  @NonNull
  public final ImageView aftersalesPic;

  /**
   * Written by the subclass's setModel and read back by getModel; it is null until a model is set,
   * and null is also accepted later.
   */
  @Bindable
  protected AftersalesReportModel mModel;

  protected ItemAftersalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aftersalesName, ImageView aftersalesPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftersalesName = aftersalesName;
    this.aftersalesPic = aftersalesPic;
  }

  public abstract void setModel(@Nullable AftersalesReportModel model);

  @Nullable
  public AftersalesReportModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAftersalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and adds the new view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemAftersalesReportBinding>inflateInternal(inflater, R.layout.item_aftersales_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAftersalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAftersalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAftersalesReportBinding>inflateInternal(inflater, R.layout.item_aftersales_report, null, false, component);
  }

  public static ItemAftersalesReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAftersalesReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding, so the view should come from
    // item_aftersales_report.
    return (ItemAftersalesReportBinding)bind(component, view, R.layout.item_aftersales_report);
  }
}
