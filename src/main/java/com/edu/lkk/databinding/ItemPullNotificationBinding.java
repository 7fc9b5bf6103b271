/*
 * Typed handle for the pull-notification list item layout. It exposes eleven views, including a
 * SwipeMenuLayout from the swipemenulib library, and keeps the PullNotificationModel last set.
 * inflate and bind pass R.layout.item_pull_notification to ViewDataBinding and return the concrete
 * subclass, which implements setModel. Every view field is final and set once in the constructor,
 * so callers can hold references for the life of the binding.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.message.item.PullNotificationModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemPullNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPullStyle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vUnreadTip;

  /**
   * Null until setModel runs; getModel returns whatever was last stored.
   */
  @Bindable
  protected PullNotificationModel mModel;

  protected ItemPullNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView ivDelete, ImageView ivPullStyle, LinearLayout llContent,
      LinearLayout llItem, SwipeMenuLayout swipeMenuLayout, TextView tvLookMore,
      TextView tvMessageContent, TextView tvMessageTime, TextView tvMessageTitle, View vUnreadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.ivPullStyle = ivPullStyle;
    this.llContent = llContent;
    this.llItem = llItem;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvLookMore = tvLookMore;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vUnreadTip = vUnreadTip;
  }

  public abstract void setModel(@Nullable PullNotificationModel model);

  @Nullable
  public PullNotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPullNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The parent supplies layout params, and it receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPullNotificationBinding>inflateInternal(inflater, R.layout.item_pull_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPullNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, with no layout params taken from a parent.
    return ViewDataBinding.<ItemPullNotificationBinding>inflateInternal(inflater, R.layout.item_pull_notification, null, false, component);
  }

  public static ItemPullNotificationBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPullNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_pull_notification layout, so the binding
    // built from that layout id can be cast to this type.
    return (ItemPullNotificationBinding)bind(component, view, R.layout.item_pull_notification);
  }
}
