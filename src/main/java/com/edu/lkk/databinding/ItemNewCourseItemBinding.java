/*
 * Typed handle for the new-course list item layout. It holds seven views from that layout and the
 * NewCourseItemModel last set on it. Callers get an instance from inflate or bind, which pass
 * R.layout.item_new_course_item to ViewDataBinding and return the concrete subclass. setModel is
 * left abstract, so that subclass decides when the views are refreshed. The view fields are final
 * and are assigned once, in the constructor.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.NewCourseItemModel;
import com.edu.lkk.home.widget.ShadowView;
import com.netease.nim.uikit.chatroom.widget.BrandBoldTextView;
import com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView;

public abstract class ItemNewCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ShadowView llContentTop;

  @NonNull
  public final ImageView thumbCover;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final BrandBoldTextView tvPrice;

  @NonNull
  public final BrandMiddleTextView tvTitle;

  /**
   * Backing field for getModel. It is written by the subclass's setModel and stays null until a
   * model is set.
   */
  @Bindable
  protected NewCourseItemModel mModel;

  protected ItemNewCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llContent, ShadowView llContentTop, ImageView thumbCover, TextView tvApply,
      TextView tvFree, BrandBoldTextView tvPrice, BrandMiddleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llContentTop = llContentTop;
    this.thumbCover = thumbCover;
    this.tvApply = tvApply;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable NewCourseItemModel model);

  @Nullable
  public NewCourseItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one. The parent
    // supplies layout params, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewCourseItemBinding>inflateInternal(inflater, R.layout.item_new_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less four-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemNewCourseItemBinding>inflateInternal(inflater, R.layout.item_new_course_item, null, false, component);
  }

  public static ItemNewCourseItemBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_new_course_item layout. The layout id tells
    // ViewDataBinding which binding class to build, and the cast narrows the result to this type.
    return (ItemNewCourseItemBinding)bind(component, view, R.layout.item_new_course_item);
  }
}
