/*
 * Connects the course study screen's layout to a CourseStudyViewModel. The constructor maps the
 * inflated view tree into fields, and executeBindings later copies model data into those views.
 * One dirty bitmask records what changed: setModel, LiveData callbacks through onFieldChange and
 * invalidateAll each set bits and request a rebind. executeBindings then takes and clears the mask
 * and updates only the views whose bits are set. Two included layouts, a detail section and a
 * toolbar, receive the same model and lifecycle owner, and are invalidated and executed together
 * with this binding.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseStudyBindingImpl extends ActivityCourseStudyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: indices 0-7 are tagged views, 8 and 9 the two included bindings,
        // and 10 and 11 the views found by id. The count must match the 12 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include placed inside the view at index 2, the detail container, is bound into slot
        // 8.
        sIncludes.setIncludes(2, 
            new String[] {"item_study_detail"},
            new int[] {8},
            new int[] {com.edu.lkk.R.layout.item_study_detail});
        // The toolbar include sits inside the view at index 7 and lands in slot 9.
        sIncludes.setIncludes(7, 
            new String[] {"item_study_toolbar"},
            new int[] {9},
            new int[] {com.edu.lkk.R.layout.item_study_toolbar});
        // Views that carry only an id and no bound expression, mapped to the slots the superclass
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.edu.lkk.R.id.study_appbar, 10);
        sViewsWithIds.put(com.edu.lkk.R.id.study_rcy, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout studyRootLayout;
    @NonNull
    private final android.widget.ImageView blurImageView;
    @NonNull
    private final android.widget.LinearLayout detailContainer;
    @NonNull
    private final com.edu.lkk.databinding.ItemStudyDetailBinding studyDetailBinding;
    @NonNull
    private final android.widget.TextView goodsNameTv;
    @NonNull
    private final android.widget.LinearLayout studyButtonLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton studyButton;
    @NonNull
    private final android.widget.TextView goodsTipTv;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    private final com.edu.lkk.databinding.ItemStudyToolbarBinding toolbarBinding;

    public ActivityCourseStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-entry array by tag, include and id, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCourseStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the goodsTip and
        // goodsDetailModel LiveData registered in executeBindings. Slots 10 and 11 go to the
        // superclass's public view fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.studyRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag mapBindings used to find this view; each tagged view below gets
        // the same treatment.
        this.studyRootLayout.setTag(null);
        this.blurImageView = (android.widget.ImageView) bindings[1];
        this.blurImageView.setTag(null);
        this.detailContainer = (android.widget.LinearLayout) bindings[2];
        this.detailContainer.setTag(null);
        this.goodsNameTv = (android.widget.TextView) bindings[3];
        this.goodsNameTv.setTag(null);
        this.studyButtonLayout = (android.widget.LinearLayout) bindings[4];
        this.studyButtonLayout.setTag(null);
        this.studyButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.studyButton.setTag(null);
        this.goodsTipTv = (android.widget.TextView) bindings[6];
        this.goodsTipTv.setTag(null);
        this.studyDetailBinding = (com.edu.lkk.databinding.ItemStudyDetailBinding) bindings[8];
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.studyDetailBinding);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[7];
        this.toolbar.setTag(null);
        this.toolbarBinding = (com.edu.lkk.databinding.ItemStudyToolbarBinding) bindings[9];
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on root so the static bind helpers can return it for this view
        // later.
        setRootTag(root);
        // Runs only after every field is assigned, because the first executeBindings pass touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every section mask in executeBindings
                // (0xd, 0xe, 0xc, 0x8). A full invalidation therefore refreshes every view and
                // reapplies the fixed corner setting.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh also redraws the included detail and
        // toolbar layouts.
        studyDetailBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and then both children are asked. A change that
            // exists only inside an include still counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (studyDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the model, is handled. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setModel((com.edu.lkk.course.viewModel.CourseStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.course.viewModel.CourseStudyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields and hand the model to the
            // includes. It does not reapply the corner setting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the owner is also forwarded
        // to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        studyDetailBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for goodsTip and 1 for
        // goodsDetailModel. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGoodsTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelGoodsDetailModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGoodsTip(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGoodsTip, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only then is bit 0x1 set. That bit later
        // refreshes just goodsTipTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoodsDetailModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> ModelGoodsDetailModel, int fieldId) {
        // Bit 0x2 later refreshes the cover image, the goods name and the button label.
        if (fieldId == 0) {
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
        // The mask is read and zeroed under the lock. Bits set while the views are being updated
        // are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoodsTipGetValue = null;
        com.edu.lkk.course.viewModel.model.GoodsDetailModel modelGoodsDetailModelGetValue = null;
        java.lang.String modelGoodsDetailModelCover = null;
        java.lang.String modelGoodsDetailModelGoodsName = null;
        boolean isLiveCourse = false;
        com.edu.lkk.course.viewModel.model.Course modelGoodsDetailModelCourse = null;
        androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> modelGoodsDetailModel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGoodsTip = null;
        int modelGoodsDetailModelCourseTeachingMethod = 0;
        com.edu.lkk.course.viewModel.CourseStudyViewModel model = mModel;
        java.lang.String studyButtonText = null;

        // Example: after only a goodsTip change the mask is 0x1, so only the 0xd block runs. After
        // setModel it is 0x4, which passes 0xd, 0xe and 0xc.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.goodsTip
                            modelGoodsTip = model.getGoodsTip();
                        }
                        // Re-registers slot 0 against the current LiveData on every pass, so
                        // swapping the model moves the observer to the new model's field.
                        updateLiveDataRegistration(0, modelGoodsTip);
                        if (modelGoodsTip != null) {
                            // read model.goodsTip.getValue()
                            modelGoodsTipGetValue = modelGoodsTip.getValue();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.goodsDetailModel
                            modelGoodsDetailModel1 = model.getGoodsDetailModel();
                        }
                        updateLiveDataRegistration(1, modelGoodsDetailModel1);
                        if (modelGoodsDetailModel1 != null) {
                            // read model.goodsDetailModel.getValue()
                            modelGoodsDetailModelGetValue = modelGoodsDetailModel1.getValue();
                        }

                        // Each value stays null when the model, its LiveData or the held value is
                        // missing, and the views are then set with null.
                        if (modelGoodsDetailModelGetValue != null) {
                            // read model.goodsDetailModel.getValue().cover
                            modelGoodsDetailModelCover = modelGoodsDetailModelGetValue.getCover();
                            // read model.goodsDetailModel.getValue().goodsName
                            modelGoodsDetailModelGoodsName = modelGoodsDetailModelGetValue.getGoodsName();
                            // read model.goodsDetailModel.getValue().course
                            modelGoodsDetailModelCourse = modelGoodsDetailModelGetValue.getCourse();
                        }


                        if (modelGoodsDetailModelCourse != null) {
                            // read model.goodsDetailModel.getValue().course.teachingMethod
                            modelGoodsDetailModelCourseTeachingMethod = modelGoodsDetailModelCourse.getTeachingMethod();
                        }


                        // read model.goodsDetailModel.getValue().course.teachingMethod == 1
                        isLiveCourse = (modelGoodsDetailModelCourseTeachingMethod) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isLiveCourse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // Picks one of two fixed button labels by isLiveCourse.
                if (isLiveCourse) {
                    studyButtonText = "\u8fdb\u5165\u76f4\u64ad\u95f4";
                } else {
                    studyButtonText = "\u5f00\u59cb\u5b66\u4e60";
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Cover, goods name and button label share the 0xe mask because all three come from
            // goodsDetailModel.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setBlurImage(this.blurImageView, modelGoodsDetailModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, modelGoodsDetailModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyButton, studyButtonText);
        }
        // 0xc covers a new model (0x4) and a full invalidation (0x8). The includes receive the
        // model object itself, not its fields.
        if ((dirtyFlags & 0xcL) != 0) {

                this.studyDetailBinding.setModel(model);
                this.toolbarBinding.setModel(model);
        }
        // Only a full invalidation reapplies the fixed corner setting to the button layout. It
        // runs on the first bind, not after model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.studyButtonLayout,
                18,
                0,
                0,
                0,
                0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updates on its own LiveData bit (0x1), on a new model (0x4) or on a full
            // invalidation (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTipTv, modelGoodsTipGetValue);
        }
        // The includes execute after this pass has handed them the model, so they bind against the
        // current value.
        executeBindingsOn(studyDetailBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.goodsTip
        flag 1 (0x2L): model.goodsDetailModel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.goodsDetailModel.getValue().course.teachingMethod == 1 is false
        flag 5 (0x20L): model.goodsDetailModel.getValue().course.teachingMethod == 1 is true
    flag mapping end*/
}
