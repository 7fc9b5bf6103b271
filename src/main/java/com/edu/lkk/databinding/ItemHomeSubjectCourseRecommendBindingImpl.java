/*
 * Shows a HomeSubjectCourseRecommendModel in the item_home_subject_course_recommend layout. The
 * cover URL goes to informationIcon through DefaultDBAdapter.setImageUrl, the goods name and the
 * apply count text go to two text views with no public field, and the icon gets a fixed radius.
 * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. setModel and invalidateAll set
 * these bits and request a rebind, and executeBindings takes and clears them, reads the model once
 * and writes the views.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel;

public class ItemHomeSubjectCourseRecommendBindingImpl extends ItemHomeSubjectCourseRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 come from these ids. Slots 1 to 3 hold the icon and the two text views, and
    // slot 0 holds the root ShadowView.
    sViewsWithIds.put(R.id.tv_free, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.item_line, 6);
  }
  @NonNull
  private final com.edu.lkk.home.widget.ShadowView mboundView0;
  /**
   * These hold the course name (slot 2) and the apply count text (slot 3). They have no public
   * field, so only executeBindings writes them.
   */
  @Nullable
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @Nullable
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ItemHomeSubjectCourseRecommendBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are requested, covering indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHomeSubjectCourseRecommendBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.informationIcon.setTag(null);
    this.mboundView0 = (com.edu.lkk.home.widget.ShadowView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, but it also passes the 0x3 test in executeBindings. A full invalidation
        // therefore rewrites the image and the texts as well as the radius.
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
      setModel((com.edu.lkk.home.item.HomeSubjectCourseRecommendModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HomeSubjectCourseRecommendModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is ORed in, so a pending 0x2 is kept for the same pass.
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the same id that setVariable accepts for the model.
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
      mDirtyFlags = 0;
    }
    java.lang.String modelCourseName = null;
    java.lang.String modelApplyNumDesc = null;
    java.lang.String modelCourseCover = null;
    // The model is read once into a local, so all three properties come from the same model in
    // this pass.
    com.edu.lkk.home.item.HomeSubjectCourseRecommendModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves all three values null, and the nulls are still passed to the
        // adapters below.
        if (model != null) {
          // read model.goodsName
          modelCourseName = model.getGoodsName();
          // read model.applyNumDesc
          modelApplyNumDesc = model.getApplyNumDesc();
          // read model.courseCover
          modelCourseCover = model.getCourseCover();
        }
    }
    // Example: flags 0x1 from setModel pass this 0x3 test but fail the 0x2 test below, so the
    // texts and the image update while the radius is not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
      com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.informationIcon, modelCourseCover);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCourseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelApplyNumDesc);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.informationIcon, 8, 0, 0, 0, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
