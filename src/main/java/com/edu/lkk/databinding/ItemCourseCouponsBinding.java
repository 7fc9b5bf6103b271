/*
 * Declares the binding for the course coupons layout: it exposes one RecyclerView, couponRv, and
 * holds a CourseDetailViewModel as its bindable variable. The static inflate methods inflate
 * R.layout.item_course_coupons with or without a parent, and bind wraps a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default one. setModel is abstract,
 * so how a new model is stored and whether it triggers a rebind depends on the subclass.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.course.viewModel.CourseDetailViewModel;

public abstract class ItemCourseCouponsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponRv;

  @Bindable
  protected CourseDetailViewModel mModel;

  protected ItemCourseCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRv = couponRv;
  }

  public abstract void setModel(@Nullable CourseDetailViewModel Model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCouponsBinding>inflateInternal(inflater, R.layout.item_course_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so no parent
    // supplies layout parameters for its root.
    return ViewDataBinding.<ItemCourseCouponsBinding>inflateInternal(inflater, R.layout.item_course_coupons, null, false, component);
  }

  public static ItemCourseCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseCouponsBinding)bind(component, view, R.layout.item_course_coupons);
  }
}
