/*
 * Fills the base class fields from the inflated view tree. On each full rebind it rounds
 * llContentBg through DefaultDBAdapter.setViewRadius. The state lives in mDirtyFlags:
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings takes and clears the flags
 * under the lock before testing that bit. The model is stored but never read, so setting it
 * triggers no work.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeShopRecommendModel;

public class ItemHomeShopRecommendBindingImpl extends ItemHomeShopRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_more, 2);
    sViewsWithIds.put(R.id.home_shop_rv, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemHomeShopRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 4 slots, enough for the highest index used below, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeShopRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tz.common.NestedRecycleView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.llContentBg.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so every other bit is dropped; 0x2 is the only bit
        // executeBindings tests.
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
    // Only id 2 is accepted and any other id returns false. An object of the wrong type for id 2
    // throws ClassCastException.
    if (2 == variableId) {
      setModel((com.edu.lkk.home.item.HomeShopRecommendModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HomeShopRecommendModel Model) {
    // No dirty bit is set and no rebind is requested, so a new model changes nothing on screen.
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
      // The copy and the reset happen together under the lock, so a bit set during this pass waits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.llContentBg, 10, 0, 0, 0, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
