/*
 * Declares the views and model slot of the arbitration message frame: the avatar image, the
 * content frame and textView17. It also gives the static ways to obtain a binding for it. inflate
 * builds R.layout.item_base_arbitration_message, and bind wraps a view already inflated from that
 * layout. A subclass fills the view fields once and implements setModel into mModel, which
 * getModel returns.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.order.item.BaseArbitrationMessageModel;

/**
 * Binding for the frame of an arbitration message: avatar, sender name and time; the item puts the
 * message content into itemBaseMsgContent.
 */
public abstract class ItemBaseArbitrationMessageBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; the avatar image is loaded elsewhere.
   */
  @NonNull
  public final ImageView avatarIv;

  /**
   * The message content is placed inside this frame.
   */
  @NonNull
  public final FrameLayout itemBaseMsgContent;

  @NonNull
  public final TextView textView17;

  /**
   * Null until setModel runs, so getModel may return null.
   */
  @Bindable
  protected BaseArbitrationMessageModel mModel;

  protected ItemBaseArbitrationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, FrameLayout itemBaseMsgContent,
      TextView textView17) {
    // _localFieldCount tells the base class how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.itemBaseMsgContent = itemBaseMsgContent;
    this.textView17 = textView17;
  }

  /**
   * The subclass records the model and schedules a rebind. The views are not updated
   * synchronously.
   */
  public abstract void setModel(@Nullable BaseArbitrationMessageModel model);

  @Nullable
  public BaseArbitrationMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBaseArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, matching the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemBaseArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_base_arbitration_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseArbitrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters of the root element are not resolved against
    // a container.
    return ViewDataBinding.<ItemBaseArbitrationMessageBinding>inflateInternal(inflater, R.layout.item_base_arbitration_message, null, false, component);
  }

  public static ItemBaseArbitrationMessageBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseArbitrationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view.
    return (ItemBaseArbitrationMessageBinding)bind(component, view, R.layout.item_base_arbitration_message);
  }
}
