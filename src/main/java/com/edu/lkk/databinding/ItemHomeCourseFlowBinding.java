/*
 * Abstract binding for the item_home_course_flow layout that exposes a ConstraintLayout container,
 * a cover image, four text views and a bindable HomeCourseFlowModel. The two branded text views
 * come from the chat-room widget package of the uikit library. As in the other item bindings, each
 * static inflate or bind overload without a component argument forwards to its overload with a
 * component argument, passing DataBindingUtil's default component. Every path resolves through
 * R.layout.item_home_course_flow, and a subclass must implement setModel.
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
import com.edu.lkk.home.item.HomeCourseFlowModel;
import com.netease.nim.uikit.chatroom.widget.BrandBoldTextView;
import com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView;

public abstract class ItemHomeCourseFlowBinding extends ViewDataBinding {
  /**
   * The container view that holds the cover and the text views of the item.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView thumbCover;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFree;

  /**
   * The price is shown in the uikit's BrandBoldTextView rather than a plain TextView.
   */
  @NonNull
  public final BrandBoldTextView tvPrice;

  /**
   * The title uses the uikit's BrandMiddleTextView.
   */
  @NonNull
  public final BrandMiddleTextView tvTitle;

  /**
   * Returned unchanged by getModel and set only through the subclass's setModel.
   */
  @Bindable
  protected HomeCourseFlowModel mModel;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in this sequence.
   */
  protected ItemHomeCourseFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llContent, ImageView thumbCover, TextView tvApply, TextView tvFree,
      BrandBoldTextView tvPrice, BrandMiddleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.thumbCover = thumbCover;
    this.tvApply = tvApply;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations may be passed null.
   */
  public abstract void setModel(@Nullable HomeCourseFlowModel model);

  @Nullable
  public HomeCourseFlowModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeCourseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML is inflated, so it must stay item_home_course_flow for
    // this class to be returned.
    return ViewDataBinding.<ItemHomeCourseFlowBinding>inflateInternal(inflater, R.layout.item_home_course_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout params until a caller adds it.
    return ViewDataBinding.<ItemHomeCourseFlowBinding>inflateInternal(inflater, R.layout.item_home_course_flow, null, false, component);
  }

  public static ItemHomeCourseFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_home_course_flow view; the cast requires that the library builds this
    // binding type for that layout.
    return (ItemHomeCourseFlowBinding)bind(component, view, R.layout.item_home_course_flow);
  }
}
