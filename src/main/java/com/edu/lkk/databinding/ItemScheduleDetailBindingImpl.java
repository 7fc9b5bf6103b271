/*
 * Concrete binding for the schedule detail item. mapBindings fills an eight-slot array: the root
 * RelativeLayout in slot 0 and the seven id-mapped views in slots 1 to 7. The constructor reorders
 * these slots into the base class's alphabetical parameter list. setModel only stores the model
 * and executeBindings only clears mDirtyFlags, so the views are not written from the model in this
 * class.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.google.android.material.button.MaterialButton;

public class ItemScheduleDetailBindingImpl extends ItemScheduleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow this table: img 1, title 2, process_tv 3, start_btn 4, start_time 5,
    // server 6, server_img 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_course_img, 1);
    sViewsWithIds.put(R.id.live_course_title, 2);
    sViewsWithIds.put(R.id.live_course_process_tv, 3);
    sViewsWithIds.put(R.id.live_course_start_btn, 4);
    sViewsWithIds.put(R.id.live_course_start_time, 5);
    sViewsWithIds.put(R.id.live_course_server, 6);
    sViewsWithIds.put(R.id.live_course_server_img, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemScheduleDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are remapped to the parameter order. For example, slot 3 (live_course_process_tv)
    // is the second argument, so it lands in liveCourseProcessTv, and slot 2 (title) is passed
    // last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, which executeBindings answers only by clearing
    // the flags.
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
    // Id 2 maps to setModel, and any other id yields false.
    if (2 == variableId) {
      setModel((com.edu.lkk.schedule.viewModel.ScheduleCourseData1) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.edu.lkk.schedule.viewModel.ScheduleCourseData1 Model) {
    // Stores the reference only, without setting dirty bits or requesting a rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing here is the only effect, and it makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
