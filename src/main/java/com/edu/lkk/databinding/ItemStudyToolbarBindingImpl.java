/*
 * Binds a CourseStudyViewModel to the toolbar title: the goods name from goodsDetailModel becomes
 * its text, and the toolbarExpand value sets its visibility. Two LiveData sources are observed in
 * local slots 0 and 1. A change in either reaches onFieldChange, which sets that source's dirty
 * bit, and the next executeBindings recomputes only the outputs whose mask includes that bit.
 * setModel marks 0x4 and invalidateAll sets 0x8, and both bits are in both masks.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemStudyToolbarBindingImpl extends ItemStudyToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 1. Slot 0 is the root, so the binding array has
        // size 2.
        sViewsWithIds.put(R.id.study_toolbar_title, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemStudyToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudyToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for toolbarExpand and goodsDetailModel. It
        // matches the slot numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the first pass computes both the text and
                // the visibility.
                mDirtyFlags = 0x8L;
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
            setModel((com.edu.lkk.course.viewModel.CourseStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.course.viewModel.CourseStudyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes the text and the visibility and
            // registers observers on its two LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is toolbarExpand and 1
        // is goodsDetailModel. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolbarExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelGoodsDetailModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelToolbarExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelToolbarExpand, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true lets the base class schedule a
        // rebind, while any other fieldId returns false and schedules nothing.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoodsDetailModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> ModelGoodsDetailModel, int fieldId) {
        // Same rule as for toolbarExpand, but this sets 0x2, so only the text is recomputed.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.edu.lkk.course.viewModel.CourseStudyViewModel model = mModel;
        int studyToolbarTitleVisibility = 0;
        java.lang.String modelGoodsDetailModelGoodsName = null;

        // 0xd = 0x8 | 0x4 | 0x1. Example: a toolbarExpand change alone gives dirtyFlags 0x1. 0x1 &
        // 0xd is nonzero but 0x1 & 0xe is zero, so only the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelToolbarExpand = null;
            java.lang.Boolean modelToolbarExpandGetValue = null;
            if (model != null) {
                // read model.toolbarExpand
                modelToolbarExpand = model.getToolbarExpand();
            }
            // Registration runs even when modelToolbarExpand is null. This moves slot 0 to
            // whatever the current model supplies, so an old model's LiveData stops causing
            // rebinds.
            updateLiveDataRegistration(0, modelToolbarExpand);
            if (modelToolbarExpand != null) {
                // read model.toolbarExpand.getValue()
                modelToolbarExpandGetValue = modelToolbarExpand.getValue();
            }
            // read model.toolbarExpand.getValue() == false ? View.VISIBLE : View.INVISIBLE
            studyToolbarTitleVisibility = ((java.lang.Boolean.FALSE.equals(modelToolbarExpandGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xe = 0x8 | 0x4 | 0x2, so the text is recomputed on invalidateAll, on a new model or on
        // a goodsDetailModel change.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> modelGoodsDetailModel = null;
            com.edu.lkk.course.viewModel.model.GoodsDetailModel modelGoodsDetailModelGetValue = null;
            if (model != null) {
                // read model.goodsDetailModel
                modelGoodsDetailModel = model.getGoodsDetailModel();
            }
            // Slot 1 is registered the same way, so later value changes on goodsDetailModel reach
            // onChangeModelGoodsDetailModel.
            updateLiveDataRegistration(1, modelGoodsDetailModel);
            if (modelGoodsDetailModel != null) {
                // read model.goodsDetailModel.getValue()
                modelGoodsDetailModelGetValue = modelGoodsDetailModel.getValue();
            }
            // A null model, a null LiveData or a null value all leave the name null, and the title
            // text is then set to null.
            if (modelGoodsDetailModelGetValue != null) {
                // read model.goodsDetailModel.getValue().goodsName
                modelGoodsDetailModelGoodsName = modelGoodsDetailModelGetValue.getGoodsName();
            }
        }
        // The views are written only after both values are computed, and each write is guarded by
        // the same mask that guarded its computation.
        if ((dirtyFlags & 0xdL) != 0) {
            this.studyToolbarTitle.setVisibility(studyToolbarTitleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyToolbarTitle, modelGoodsDetailModelGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelToolbarExpand
        flag 1 (0x2L): modelGoodsDetailModel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
