/*
 * Wraps the item_syllabus_with_level layout in a typed object that holds the courseItemExpand
 * ImageView and the current SyllabusWithLevelModel. The static inflate and bind methods build an
 * instance from a LayoutInflater or an existing view. Each overload without a component argument
 * calls its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin hands the
 * layout id to ViewDataBinding. setModel is abstract, so the concrete subclass decides how a new
 * model marks views for redraw.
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

import com.edu.lkk.R;
import com.edu.lkk.course.item.SyllabusWithLevelModel;

public abstract class ItemSyllabusWithLevelBinding extends ViewDataBinding {
  /**
   * Expand/collapse icon of the row; the subclass changes its image and visibility from the model
   * on each rebind.
   */
  @NonNull
  public final ImageView courseItemExpand;

  /**
   * Model last given to setModel; it stays null until one is set, and getModel returns it as it
   * is.
   */
  @Bindable
  protected SyllabusWithLevelModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemSyllabusWithLevelBindingImpl passes 1, for the model's hasExpand LiveData.
   */
  protected ItemSyllabusWithLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseItemExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseItemExpand = courseItemExpand;
  }

  public abstract void setModel(@Nullable SyllabusWithLevelModel model);

  @Nullable
  public SyllabusWithLevelModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSyllabusWithLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it,
    // which is how adapters usually inflate list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyllabusWithLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSyllabusWithLevelBinding>inflateInternal(inflater, R.layout.item_syllabus_with_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyllabusWithLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyllabusWithLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemSyllabusWithLevelBinding>inflateInternal(inflater, R.layout.item_syllabus_with_level, null, false, component);
  }

  public static ItemSyllabusWithLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyllabusWithLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view has to be the root of an
    // item_syllabus_with_level inflation for the cast to hold.
    return (ItemSyllabusWithLevelBinding)bind(component, view, R.layout.item_syllabus_with_level);
  }
}
