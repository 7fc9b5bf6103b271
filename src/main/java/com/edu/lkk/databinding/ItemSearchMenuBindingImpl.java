/*
 * Binds one search menu entry: the model's select flag picks the background and text color of a
 * single TextView, and its category name becomes the text. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags, and each requests a rebind. executeBindings copies and clears the
 * flags under a lock, rebinds the model-driven properties when either bit is set, and applies the
 * fixed corner radius only on the 0x2 pass.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemSearchMenuBindingImpl extends ItemSearchMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this with 0x2 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchMenuBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root FrameLayout in slot 0 and searchMenuTv in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSearchMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag on both mapped views, because the binding holds direct references.
    this.searchMenuTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((com.edu.lkk.main.item.SearchMenuModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.edu.lkk.main.item.SearchMenuModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any pending 0x2 bit, so a model set before the first pass still gets the radius.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting under the lock means bits set during this pass survive for the next one.
      mDirtyFlags = 0;
    }
    int searchMenuTvBackgroundColor = 0;
    com.edu.lkk.main.item.SearchMenuModel model = mModel;
    boolean modelSelect = false;
    java.lang.String modelCategoryName = null;
    int searchMenuTvTextColorRes = 0;
    boolean modelNull = false;

    // For example, after setModel alone the flags are 0x1, which passes the mask, so the color and
    // text are rebound but the radius is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // True when a model exists. A null model leaves modelSelect false and the text null, so the
      // view shows the unselected colors and no text.
      modelNull = (model) != (null);
      if (modelNull) {
        modelSelect = model.isSelect();
        modelCategoryName = model.getCategoryName();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelSelect) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      // Resolves an actual color value because convertColorToDrawable below needs one: main_color
      // when selected, transparent otherwise.
      searchMenuTvBackgroundColor = modelSelect ? this.getColorFromResource(searchMenuTv, R.color.main_color) : this.getColorFromResource(searchMenuTv, R.color.transparent);

      // color resource id, not a resolved color value
      searchMenuTvTextColorRes = ((modelSelect) ? (R.color.white) : (R.color.color_FF333537));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Background, text color and text are all rewritten together whenever bit 0x1 or 0x2 is
        // set.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchMenuTv, androidx.databinding.adapters.Converters.convertColorToDrawable(searchMenuTvBackgroundColor));
        com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.searchMenuTv, searchMenuTvTextColorRes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchMenuTv, modelCategoryName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Applied only on the 0x2 invalidation pass, such as the first pass after construction,
        // since its arguments are fixed.
        com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.searchMenuTv, 15, 0, 0, 0, 0);
    }
  }
}
