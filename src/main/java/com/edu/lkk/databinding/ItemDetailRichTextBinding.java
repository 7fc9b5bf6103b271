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
import com.edu.lkk.course.item.DetailRichTextModel;

/**
 * Binding for the course introduction, shown as HTML.
 */
public abstract class ItemDetailRichTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView richText;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected DetailRichTextModel mModel;

  protected ItemDetailRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView richText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richText = richText;
  }

  public abstract void setModel(@Nullable DetailRichTextModel model);

  @Nullable
  public DetailRichTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRichTextBinding>inflateInternal(inflater, R.layout.item_detail_rich_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<ItemDetailRichTextBinding>inflateInternal(inflater, R.layout.item_detail_rich_text, null, false, component);
  }

  public static ItemDetailRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.item_detail_rich_text.
    return (ItemDetailRichTextBinding)bind(component, view, R.layout.item_detail_rich_text);
  }
}
