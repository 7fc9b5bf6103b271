/*
 * Declares the binding for the activity_information layout, exposing its RecyclerView and a
 * bindable InformationViewModel. Static inflate and bind overloads without a component supply the
 * default DataBindingComponent and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. setModel is left for a subclass
 * to implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.home.viewModel.InformationViewModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView informationRv;

  @Bindable
  protected InformationViewModel mModel;

  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView informationRv) {
    // _localFieldCount is the number of observable slots a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationRv = informationRv;
  }

  public abstract void setModel(@Nullable InformationViewModel model);

  @Nullable
  public InformationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the information layout id, so the binding always matches
    // that layout.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
