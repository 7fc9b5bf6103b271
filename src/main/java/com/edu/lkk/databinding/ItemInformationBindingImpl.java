/*
 * Fills the item_information fields from the inflated tree and, on a full rebind, rounds
 * informationIcon through DefaultDBAdapter.setViewRadius. invalidateAll sets bit 0x2 and requests
 * a rebind. executeBindings takes and clears the flags under the lock, then applies the radius
 * only when that bit was set. The model is stored for getModel but never shown, so setModel
 * triggers no rebind.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.InformationModel;

public class ItemInformationBindingImpl extends ItemInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // information_title takes slot 2 and information_intro takes slot 3. The private constructor
    // reads the icon from slot 1 and the root LinearLayout from slot 0.
    sViewsWithIds.put(R.id.information_title, 2);
    sViewsWithIds.put(R.id.information_intro, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is passed before slot 2 because the base constructor takes intro before title. For
    // example, bindings[3] is the information_intro view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.informationIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; 0x2 is the only bit executeBindings checks.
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
      setModel((com.edu.lkk.home.item.InformationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable InformationModel Model) {
    // Only stores the model; no flag is set, so the views do not change.
    this.mModel = Model;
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
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.informationIcon, 8, 0, 0, 0, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
