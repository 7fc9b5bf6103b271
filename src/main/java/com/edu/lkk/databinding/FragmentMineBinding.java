/*
 * Holds the thirteen id-tagged views of fragment_mine, plus a bindable MineViewModel slot, and
 * offers static inflate and bind entry points for that layout. The views include the head
 * ImageView and the name and location TextViews. Most rows are plain View fields that callers
 * reach without casts, while the two TextViews and the ImageView keep their widget types for
 * setting content. The subclass passes all views into the protected constructor in declaration
 * order.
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
import com.edu.lkk.mine.viewModel.MineViewModel;

/**
 * Binding for the mine page: the user header and the menu rows; the fragment fills them.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so each keeps pointing at the view found at
   * inflation.
   */
  @NonNull
  public final View llLogin;

  @NonNull
  public final View llLogout;

  @NonNull
  public final View mineAdmissionNotice;

  @NonNull
  public final View mineAftersales;

  @NonNull
  public final View mineAskForLeave;

  @NonNull
  public final View mineContract;

  @NonNull
  public final View mineCoupons;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final TextView mineLocation;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final View mineOrder;

  @NonNull
  public final View mineQrCode;

  @NonNull
  public final View mineSetUp;

  /**
   * Null until setModel runs. Nothing in this class reads it except getModel.
   */
  @Bindable
  protected MineViewModel mModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llLogin, View llLogout, View mineAdmissionNotice, View mineAftersales,
      View mineAskForLeave, View mineContract, View mineCoupons, ImageView mineHead,
      TextView mineLocation, TextView mineName, View mineOrder, View mineQrCode, View mineSetUp) {
    // The argument order must match the subclass's call exactly. All but three parameters have
    // type View, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.mineAdmissionNotice = mineAdmissionNotice;
    this.mineAftersales = mineAftersales;
    this.mineAskForLeave = mineAskForLeave;
    this.mineContract = mineContract;
    this.mineCoupons = mineCoupons;
    this.mineHead = mineHead;
    this.mineLocation = mineLocation;
    this.mineName = mineName;
    this.mineOrder = mineOrder;
    this.mineQrCode = mineQrCode;
    this.mineSetUp = mineSetUp;
  }

  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_mine. The cast depends on that.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
