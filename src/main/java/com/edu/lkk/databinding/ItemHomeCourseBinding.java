/*
 * Abstract binding for the item_home_course layout that exposes seven views (a divider, two images
 * and four text views) and a bindable HomeCourseModel. The static inflate and bind overloads
 * without a component argument forward to their overloads with a component argument, passing
 * DataBindingUtil's default component. All of them resolve through R.layout.item_home_course. A
 * concrete subclass maps the views and writes the course name, organisation, cover and price into
 * them.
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
import com.edu.lkk.home.item.HomeCourseModel;

public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  /**
   * Found by id rather than by tag in the subclass, and no binding expression writes to it.
   */
  @NonNull
  public final View homeCourseLine;

  /**
   * Receives the course cover URL and a corner radius in the subclass.
   */
  @NonNull
  public final ImageView img;

  /**
   * Receives the organisation logo URL and a corner radius.
   */
  @NonNull
  public final ImageView orgLogoIv;

  @NonNull
  public final TextView orgNameTv;

  /**
   * Shows either the sales price text or the fixed free label, with a colour chosen by the same
   * price check.
   */
  @NonNull
  public final TextView textView;

  /**
   * Shows the goods name.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Shows the currency sign, or an empty string and INVISIBLE for a zero price.
   */
  @NonNull
  public final TextView textView3;

  @Bindable
  protected HomeCourseModel mModel;

  /**
   * Fields are assigned in parameter order, so the subclass must pass views in this exact
   * sequence.
   */
  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeCourseLine, ImageView img, ImageView orgLogoIv, TextView orgNameTv, TextView textView,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCourseLine = homeCourseLine;
    this.img = img;
    this.orgLogoIv = orgLogoIv;
    this.orgNameTv = orgNameTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Implementations may receive null, which leaves every model-driven text and image empty.
   */
  public abstract void setModel(@Nullable HomeCourseModel model);

  @Nullable
  public HomeCourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  public static ItemHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_home_course view rather than inflating one.
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
