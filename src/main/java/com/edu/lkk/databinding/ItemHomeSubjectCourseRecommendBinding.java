/*
 * Gives typed access to informationIcon, itemLine, tvFree and tvPrice of the
 * item_home_subject_course_recommend layout, and holds a nullable HomeSubjectCourseRecommendModel
 * in mModel. The inflate and bind factories either create the layout or wrap a view that already
 * exists. Every overload without a component forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Only the concrete subclass decides how setModel updates the views.
 * getModel returns the stored reference, which is null until a model is set.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel;

public abstract class ItemHomeSubjectCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final AppCompatTextView tvPrice;

  @Bindable
  protected HomeSubjectCourseRecommendModel mModel;

  /**
   * The subclass locates the four views before this runs. Because the fields are final, these
   * views stay fixed for the life of the binding.
   */
  protected ItemHomeSubjectCourseRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView informationIcon, View itemLine, TextView tvFree,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationIcon = informationIcon;
    this.itemLine = itemLine;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
  }

  public abstract void setModel(@Nullable HomeSubjectCourseRecommendModel model);

  @Nullable
  public HomeSubjectCourseRecommendModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeSubjectCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubjectCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id. The four-argument form passes
    // root and attachToRoot straight through.
    return ViewDataBinding.<ItemHomeSubjectCourseRecommendBinding>inflateInternal(inflater, R.layout.item_home_subject_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSubjectCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubjectCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ItemHomeSubjectCourseRecommendBinding>inflateInternal(inflater, R.layout.item_home_subject_course_recommend, null, false, component);
  }

  public static ItemHomeSubjectCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubjectCourseRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout id, and the result is cast to this type.
    return (ItemHomeSubjectCourseRecommendBinding)bind(component, view, R.layout.item_home_subject_course_recommend);
  }
}
