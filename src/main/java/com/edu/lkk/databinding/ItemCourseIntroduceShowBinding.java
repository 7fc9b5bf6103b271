/*
 * Declares the course introduction views, including the included coupon binding itemCoupons,
 * together with a CourseDetailViewModel slot. inflate builds R.layout.item_course_introduce_show,
 * and bind wraps a view already inflated from it. A subclass fills the fields once and implements
 * setModel; the model is shared with the included coupon binding.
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
import com.edu.lkk.course.viewModel.CourseDetailViewModel;

/**
 * Binding for the course introduction block: name, kind and price of the goods, and the coupon
 * row it includes.
 */
public abstract class ItemCourseIntroduceShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseStatus;

  /**
   * A full binding of its own, not a View. Calls on it, such as setModel, go through that binding.
   */
  @NonNull
  public final ItemCourseCouponsBinding itemCoupons;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected CourseDetailViewModel mModel;

  protected ItemCourseIntroduceShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseName, TextView coursePrice, TextView courseStatus,
      ItemCourseCouponsBinding itemCoupons) {
    // A subclass that observes the model's LiveData passes a count of 1 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.courseStatus = courseStatus;
    this.itemCoupons = itemCoupons;
  }

  /**
   * The subclass marks the model dirty and passes it on to itemCoupons during the next binding
   * pass.
   */
  public abstract void setModel(@Nullable CourseDetailViewModel model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseIntroduceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseIntroduceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCourseIntroduceShowBinding>inflateInternal(inflater, R.layout.item_course_introduce_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseIntroduceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseIntroduceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ItemCourseIntroduceShowBinding>inflateInternal(inflater, R.layout.item_course_introduce_show, null, false, component);
  }

  public static ItemCourseIntroduceShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseIntroduceShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create.
    return (ItemCourseIntroduceShowBinding)bind(component, view, R.layout.item_course_introduce_show);
  }
}
