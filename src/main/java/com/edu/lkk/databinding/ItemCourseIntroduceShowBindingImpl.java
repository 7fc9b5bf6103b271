/*
 * Shows the goods name, status and price from the goodsDetailModel LiveData of a
 * CourseDetailViewModel, and passes the same model to the included coupon binding. There are three
 * bits: 0x1 when the LiveData's value changes, 0x2 for a new model, and 0x4 for a full refresh.
 * executeBindings reads the LiveData and registers it as observed field 0, so later changes come
 * in through onFieldChange. It then writes the texts and finishes by executing the coupon binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to itemCoupons so the two
 * bindings stay in step.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.edu.lkk.R;

public class ItemCourseIntroduceShowBindingImpl extends ItemCourseIntroduceShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the include 1, and three TextViews 2 to 4. setIncludes(0, ...)
        // places the include inside the view at index 0, in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_course_coupons"},
            new int[] {1},
            new int[] {R.layout.item_course_coupons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_name, 2);
        sViewsWithIds.put(R.id.course_price, 3);
        sViewsWithIds.put(R.id.course_status, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemCourseIntroduceShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseIntroduceShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a field count of 1, for the one watched field: the goodsDetailModel LiveData with
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.edu.lkk.databinding.ItemCourseCouponsBinding) bindings[1]
            );
        // Registers itemCoupons as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.itemCoupons);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 set, the 0x7 mask rewrites the texts and the 0x6 mask passes the model
                // to the coupons.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so that a full refresh reaches the coupon binding.
        itemCoupons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the child has work, even if this binding has none.
        if (itemCoupons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model slot; other ids return false.
        if (2 == variableId) {
            setModel((com.edu.lkk.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.course.viewModel.CourseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies within both masks, so a new model both rewrites the texts and reaches
            // itemCoupons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed through a lifecycle owner, so the owner is also handed to the
        // included binding.
        itemCoupons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goodsDetailModel LiveData, is watched. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGoodsDetailModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGoodsDetailModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> ModelGoodsDetailModel, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1, which rebinds only the texts.
        // Other field ids return false.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.course.viewModel.CourseDetailViewModel model = mModel;
        java.lang.String modelGoodsDetailModelGoodsName = null;
        java.lang.String modelGoodsDetailModelStatus = null;
        java.lang.String coursePriceText = null;

        // The texts are recomputed for any of the three bits, because all three are derived from
        // the model.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> modelGoodsDetailModel = null;
            com.edu.lkk.course.viewModel.model.GoodsDetailModel modelGoodsDetailModelGetValue = null;
            if (model != null) {
                // read model.goodsDetailModel
                modelGoodsDetailModel = model.getGoodsDetailModel();
            }
            // Re-registers on every pass, so replacing the model stops watching the old LiveData
            // and starts on the new one. A null value removes the watch.
            updateLiveDataRegistration(0, modelGoodsDetailModel);
            if (modelGoodsDetailModel != null) {
                // read model.goodsDetailModel.getValue()
                modelGoodsDetailModelGetValue = modelGoodsDetailModel.getValue();
            }
            // A null model, LiveData or value leaves all three texts null. Otherwise the price is
            // the fixed free text when isFree() returns 2, or the ￥ sign followed by
            // getSalesPrice(); for example, a price of 99 gives "￥99".
            if (modelGoodsDetailModelGetValue != null) {
                // read model.goodsDetailModel.getValue().goodsName
                modelGoodsDetailModelGoodsName = modelGoodsDetailModelGetValue.getGoodsName();
                // read model.goodsDetailModel.getValue().status
                modelGoodsDetailModelStatus = modelGoodsDetailModelGetValue.getStatus();
                // read model.goodsDetailModel.getValue().isFree == 2 ? "免费" : "￥" + salesPrice
                coursePriceText = ((modelGoodsDetailModelGetValue.isFree()) == (2)) ? ("免费") : (("￥") + (modelGoodsDetailModelGetValue.getSalesPrice()));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, modelGoodsDetailModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseStatus, modelGoodsDetailModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePrice, coursePriceText);
        }
        // A change of the LiveData alone sets only 0x1, so the coupons are not given the model
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemCoupons.setModel(model);
        }
        // Always runs the child's pending bindings last, even when nothing in this binding
        // changed.
        executeBindingsOn(itemCoupons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelGoodsDetailModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
