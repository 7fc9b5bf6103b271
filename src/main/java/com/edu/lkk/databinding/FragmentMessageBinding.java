/*
 * Holds the two views of fragment_message, a MagicIndicator at tlCate and a ViewPager, along with
 * a bindable MessageViewModel slot. It provides the static inflate and bind entry points for that
 * layout. The subclass fixes the views at construction, and the model changes only through
 * setModel.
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
import androidx.viewpager.widget.ViewPager;

import com.edu.lkk.R;
import com.edu.lkk.message.viewModel.MessageViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the message page: tabs over a pager.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tlCate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setModel runs. getModel returns it as stored.
   */
  @Bindable
  protected MessageViewModel mModel;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tlCate, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlCate = tlCate;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable MessageViewModel model);

  @Nullable
  public MessageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form. It fills in the default component and calls the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_message. The cast relies on bind resolving that
    // layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
