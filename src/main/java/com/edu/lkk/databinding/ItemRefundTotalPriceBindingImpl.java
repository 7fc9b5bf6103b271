/*
 * Concrete binding for the refund total price item. mapBindings fills a three-slot array, where
 * slot 0 is the root LinearLayout and slots 1 and 2 are the refund_real_price and
 * refund_total_price TextViews listed in sViewsWithIds. The constructor hands those two views to
 * the base class. setModel only stores the model and executeBindings only clears mDirtyFlags, so
 * no view is written from the model here.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemRefundTotalPriceBindingImpl extends ItemRefundTotalPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The constructor reads slots 1 and 2 by
    // these numbers, so the two must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refund_real_price, 1);
    sViewsWithIds.put(R.id.refund_total_price, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemRefundTotalPriceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two id-mapped TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRefundTotalPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes refundRealPrice and slot 2 becomes refundTotalPrice, matching the table
    // above.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, after which executeBindings just resets them to
    // 0.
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
    // Variable id 2 is routed to setModel. Every other id returns false.
    if (2 == variableId) {
      setModel((com.edu.lkk.order.item.RefundTotalPriceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.edu.lkk.order.item.RefundTotalPriceModel Model) {
    // Stores the reference only. No flag is set, no property change is sent, and no rebind is
    // requested.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this reset, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
