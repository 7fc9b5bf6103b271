/*
 * Declares the binding for the course coupon item layout: it exposes eleven views as final fields
 * and holds a CourseCouponModel as its bindable variable. The static inflate methods inflate
 * R.layout.item_course_coupon through ViewDataBinding with an optional parent, and the bind
 * methods wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one. setModel is abstract, so the subclass decides how a new model is
 * stored and whether it triggers a rebind.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.course.item.CourseCouponModel;

public abstract class ItemCourseCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTag;

  @NonNull
  public final TextView qianTime;

  @NonNull
  public final TextView qianTitle;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView zheTag;

  /**
   * It is protected so the subclass's setModel can assign it. getModel returns whatever was stored
   * last, which is null before any model is set.
   */
  @Bindable
  protected CourseCouponModel mModel;

  /**
   * The view parameters come in alphabetical order, not layout order. Seven of them are TextViews,
   * so a subclass that passes two of those in the wrong positions still compiles but binds the
   * wrong views.
   */
  protected ItemCourseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, RelativeLayout leftLayout, TextView money, LinearLayout moneyLayout,
      TextView moneyTag, TextView qianTime, TextView qianTitle, RelativeLayout rightLayout,
      LinearLayout topLayout, TextView tvGet, TextView zheTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.leftLayout = leftLayout;
    this.money = money;
    this.moneyLayout = moneyLayout;
    this.moneyTag = moneyTag;
    this.qianTime = qianTime;
    this.qianTitle = qianTitle;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.tvGet = tvGet;
    this.zheTag = zheTag;
  }

  public abstract void setModel(@Nullable CourseCouponModel Model);

  @Nullable
  public CourseCouponModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCouponBinding>inflateInternal(inflater, R.layout.item_course_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and attachToRoot is fixed to false because
    // there is nothing to attach to.
    return ViewDataBinding.<ItemCourseCouponBinding>inflateInternal(inflater, R.layout.item_course_coupon, null, false, component);
  }

  public static ItemCourseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the view, and
    // the result is cast to this type.
    return (ItemCourseCouponBinding)bind(component, view, R.layout.item_course_coupon);
  }
}
