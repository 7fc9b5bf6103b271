/*
 * Binds the refund hint item by mapping its root LinearLayoutCompat and one TextView, then copying
 * the model's hint string into that TextView and rounding the root's corners. Pending work lives
 * in mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 a full invalidation. setModel and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them
 * under the same lock and applies only the dirty parts.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRefundSucessHintBindingImpl extends ItemRefundSucessHintBinding {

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
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * invalidateAll in the constructor overwrites this with 0x2, so the first pass applies the
   * corner radius as well as the initially null text.
   */
  private long mDirtyFlags = -1L;

  public ItemRefundSucessHintBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: slot 0 holds the root and slot 1 the TextView. No
    // include or id tables are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRefundSucessHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the view's tag once it is mapped, because the binding now keeps a direct reference.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the views are set up without an explicit setModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That does no harm
      // because 0x2 still passes the 0x3 mask, so the model text is rebound too.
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
    // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a value
    // of another type throws ClassCastException at the cast.
    if (2 == variableId) {
      setModel((com.edu.lkk.order.item.RefundSucessHintModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.edu.lkk.order.item.RefundSucessHintModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under the same id 2 that setVariable accepts, before the rebind is
    // scheduled.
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
      // Takes a copy and resets the flags under the lock, so bits set by setModel during this pass
      // stay set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelHintStr = null;
    com.edu.lkk.order.item.RefundSucessHintModel model = mModel;
    boolean modelNull = false;

    // For example, after only setModel the flags are 0x1, so the text is rebound but the radius
    // block below is skipped. After invalidateAll they are 0x2, and all blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      // True when a model is present. With a null model, modelHintStr stays null and the TextView
      // receives null text.
      modelNull = (model) != (null);
      if (modelNull) {
        modelHintStr = model.getHintStr();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The radius uses no model data, so it runs only on the 0x2 invalidation pass.
        com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView0, 10, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelHintStr);
    }
  }
}
