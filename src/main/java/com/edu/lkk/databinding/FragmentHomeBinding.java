/*
 * Exposes the eight id-tagged views of fragment_home, including a ViewPager2 and a MagicIndicator,
 * plus one bindable HomeViewModel slot. It also offers static inflate and bind entry points for
 * that layout. Callers reach the views through the public final fields. The model is written only
 * by the subclass's setModel and read back by getModel, and each inflate variant ends in
 * inflateInternal with R.layout.fragment_home.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.edu.lkk.R;
import com.edu.lkk.home.viewModel.HomeViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the home page; the fragment drives every view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View homeBg;

  @NonNull
  public final ImageView homeCateSelect;

  @NonNull
  public final View homeSearchBt;

  @NonNull
  public final ViewPager2 homeVp2;

  @NonNull
  public final View scanQrcode;

  @NonNull
  public final View scanQrcodeWhite;

  @NonNull
  public final MagicIndicator tlCate;

  @NonNull
  public final View topSearch;

  @Bindable
  protected HomeViewModel mModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeBg, ImageView homeCateSelect, View homeSearchBt, ViewPager2 homeVp2,
      View scanQrcode, View scanQrcodeWhite, MagicIndicator tlCate, View topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBg = homeBg;
    this.homeCateSelect = homeCateSelect;
    this.homeSearchBt = homeSearchBt;
    this.homeVp2 = homeVp2;
    this.scanQrcode = scanQrcode;
    this.scanQrcodeWhite = scanQrcodeWhite;
    this.tlCate = tlCate;
    this.topSearch = topSearch;
  }

  /**
   * Implemented by the subclass. getModel then returns whatever was last passed, including null.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated route. It picks the default component and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_home. The cast relies on that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
