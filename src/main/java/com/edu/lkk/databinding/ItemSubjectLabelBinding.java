/*
 * Declares the typed binding for item_subject_label. It exposes the label TextView and the
 * bindable SubjectLabelModel, and leaves setModel to a subclass. All inflate and bind overloads
 * end in inflateInternal or the base bind with R.layout.item_subject_label, and the non-deprecated
 * ones add DataBindingUtil.getDefaultComponent().
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.SubjectLabelModel;

/**
 * Binding for a category label; selection and colour are set by the item.
 */
public abstract class ItemSubjectLabelBinding extends ViewDataBinding {
  /**
   * The subclass passes this view from its id lookup; it stays fixed for this binding.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected SubjectLabelModel mModel;

  protected ItemSubjectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setModel(@Nullable SubjectLabelModel model);

  @Nullable
  public SubjectLabelModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectLabelBinding>inflateInternal(inflater, R.layout.item_subject_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view unattached and without parent layout parameters.
    return ViewDataBinding.<ItemSubjectLabelBinding>inflateInternal(inflater, R.layout.item_subject_label, null, false, component);
  }

  public static ItemSubjectLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_subject_label.
    return (ItemSubjectLabelBinding)bind(component, view, R.layout.item_subject_label);
  }
}
