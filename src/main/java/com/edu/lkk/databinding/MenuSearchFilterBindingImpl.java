/*
 * Drives a filter panel of four selectable TextViews, a further TextView and the affirm view from
 * a SearchResultViewModel. Two MutableLiveData<Integer> values on the model, courseType and
 * courseWayType, decide which of mboundView1/2 and which of mboundView3/4 are drawn as selected.
 * Clicks on those four views call selectCourseType or selectCourseWayType with 1 or 2, mboundView5
 * calls clearCourseSelect and affirm calls notifyGoods. setModel, the two LiveData observers and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and recomputes only the groups whose bits were set.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class MenuSearchFilterBindingImpl extends MenuSearchFilterBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linearLayout is found by id (slot 7). Slots 1 to 6 are views located through their
        // layout tags, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots: 0 for courseType and 1 for courseWayType, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.affirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.edu.lkk.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id handed back to _internalCallbackOnClick, so each
        // number must match a case there: 1 to 4 are mboundView1 to mboundView4, 5 is mboundView5
        // and 6 is affirm.
        mCallback4 = new com.edu.lkk.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.edu.lkk.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.edu.lkk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with bit 0x8, which also opens both colour groups because their
        // masks 0xd and 0xe include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, since it passes the 0x8, 0xd and 0xe
                // checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including model or LiveData bits not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same property id that setModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the model unchanged.
        if (2 == variableId) {
            setModel((com.edu.lkk.main.viewModel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case 0 is courseType
        // and case 1 is courseWayType. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCourseType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelCourseWayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCourseType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCourseType, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 and returns true, telling the caller
        // that the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCourseWayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCourseWayType, int fieldId) {
        // Same rule as onChangeModelCourseType, but it marks bit 0x2, so only the courseWayType
        // views are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setModel(@Nullable com.edu.lkk.main.viewModel.SearchResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model refreshes both groups and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCourseType = null;
        java.lang.Integer modelCourseTypeGetValue = null;
        boolean modelCourseTypeEqualsInt2 = false;
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        int modelCourseTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4 = 0;
        int modelCourseTypeEqualsInt2ViewWhiteViewColor_FF333537 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCourseWayType = null;
        boolean modelCourseTypeEqualsInt1 = false;
        java.lang.Integer modelCourseWayTypeGetValue = null;
        boolean modelCourseWayTypeEqualsInt2 = false;
        int modelCourseWayTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4 = 0;
        boolean modelCourseWayTypeEqualsInt1 = false;
        int modelCourseWayTypeEqualsInt2ViewWhiteViewColor_FF333537 = 0;
        int modelCourseWayTypeEqualsInt1ViewWhiteViewColor_FF333537 = 0;
        int modelCourseTypeEqualsInt1ViewWhiteViewColor_FF333537 = 0;
        int modelCourseWayTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4 = 0;
        int modelCourseTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4 = 0;

        // 0xd combines courseType (0x1), model (0x4) and full invalidate (0x8). A lone
        // courseWayType change skips this block: flags 0x2 give 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.courseType
                    modelCourseType = model.getCourseType();
                }
            // This runs even when modelCourseType is null, so slot 0 is updated to whatever the
            // current model provides.
            updateLiveDataRegistration(0, modelCourseType);


                // safeUnbox turns a null value into 0. With no model, no LiveData or no value yet,
                // neither the == 1 nor the == 2 test passes, and both views get the unselected
                // colours.
                if (modelCourseType != null) {
                    // read model.courseType.getValue()
                    modelCourseTypeGetValue = modelCourseType.getValue();
                }


                // read model.courseType.getValue() == 2
                modelCourseTypeEqualsInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(modelCourseTypeGetValue)) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelCourseTypeEqualsInt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read model.courseType.getValue() == 1
            modelCourseTypeEqualsInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(modelCourseTypeGetValue)) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelCourseTypeEqualsInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // text colors are passed as resource ids, backgrounds as resolved colors
            modelCourseTypeEqualsInt2ViewWhiteViewColor_FF333537 = ((modelCourseTypeEqualsInt2) ? (R.color.white) : (R.color.color_FF333537));
            // Example: courseType holding 2 gives mboundView2 a main_color background and white
            // text. mboundView1 fails the == 1 test, so it gets color_FFF4F4F4 and color_FF333537.
            modelCourseTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4 = ((modelCourseTypeEqualsInt2) ? (getColorFromResource(this.mboundView2, R.color.main_color)) : (getColorFromResource(this.mboundView2, R.color.color_FFF4F4F4)));
            modelCourseTypeEqualsInt1ViewWhiteViewColor_FF333537 = ((modelCourseTypeEqualsInt1) ? (R.color.white) : (R.color.color_FF333537));
            modelCourseTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4 = ((modelCourseTypeEqualsInt1) ? (getColorFromResource(this.mboundView1, R.color.main_color)) : (getColorFromResource(this.mboundView1, R.color.color_FFF4F4F4)));
        }
        // 0xe combines courseWayType (0x2), model (0x4) and full invalidate (0x8). The same
        // pattern drives mboundView3 for value 1 and mboundView4 for value 2.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.courseWayType
                    modelCourseWayType = model.getCourseWayType();
                }
            // Slot 1 backs onFieldChange case 1, so a later change to courseWayType's value sets
            // bit 0x2.
            updateLiveDataRegistration(1, modelCourseWayType);


                if (modelCourseWayType != null) {
                    // read model.courseWayType.getValue()
                    modelCourseWayTypeGetValue = modelCourseWayType.getValue();
                }


                // read model.courseWayType.getValue() == 2
                modelCourseWayTypeEqualsInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(modelCourseWayTypeGetValue)) == (2);
            if((dirtyFlags & 0xeL) != 0) {
                if(modelCourseWayTypeEqualsInt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read model.courseWayType.getValue() == 1
            modelCourseWayTypeEqualsInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(modelCourseWayTypeGetValue)) == (1);
            if((dirtyFlags & 0xeL) != 0) {
                if(modelCourseWayTypeEqualsInt1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            modelCourseWayTypeEqualsInt2ViewWhiteViewColor_FF333537 = ((modelCourseWayTypeEqualsInt2) ? (R.color.white) : (R.color.color_FF333537));
            // Example: courseWayType holding 1, with only bit 0x2 dirty, gives mboundView3
            // main_color and white and gives mboundView4 color_FFF4F4F4 and color_FF333537.
            // mboundView1 and mboundView2 keep their current colours.
            modelCourseWayTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4 = ((modelCourseWayTypeEqualsInt2) ? (getColorFromResource(this.mboundView4, R.color.main_color)) : (getColorFromResource(this.mboundView4, R.color.color_FFF4F4F4)));
            modelCourseWayTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4 = ((modelCourseWayTypeEqualsInt1) ? (getColorFromResource(this.mboundView3, R.color.main_color)) : (getColorFromResource(this.mboundView3, R.color.color_FFF4F4F4)));
            modelCourseWayTypeEqualsInt1ViewWhiteViewColor_FF333537 = ((modelCourseWayTypeEqualsInt1) ? (R.color.white) : (R.color.color_FF333537));
        }
        // Listeners and corner radii are set only on a full invalidate, because neither depends on
        // the model. mboundView5 gets a listener but no radius or colour.
        if ((dirtyFlags & 0x8L) != 0) {

            this.affirm.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView1, 15, 0, 0, 0, 0);
            this.mboundView2.setOnClickListener(mCallback2);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView2, 15, 0, 0, 0, 0);
            this.mboundView3.setOnClickListener(mCallback3);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView3, 15, 0, 0, 0, 0);
            this.mboundView4.setOnClickListener(mCallback4);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView4, 15, 0, 0, 0, 0);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // Applies the values computed under the same 0xd mask, so these views are only touched
        // when their inputs were recomputed; otherwise the locals still hold their zero defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCourseTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView1, modelCourseTypeEqualsInt1ViewWhiteViewColor_FF333537);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCourseTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView2, modelCourseTypeEqualsInt2ViewWhiteViewColor_FF333537);
        }
        // The same rule applies to the courseWayType pair, mboundView3 and mboundView4, under mask
        // 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCourseWayTypeEqualsInt1ViewMain_colorViewColor_FFF4F4F4));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView3, modelCourseWayTypeEqualsInt1ViewWhiteViewColor_FF333537);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCourseWayTypeEqualsInt2ViewMain_colorViewColor_FFF4F4F4));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView4, modelCourseWayTypeEqualsInt2ViewWhiteViewColor_FF333537);
        }
    }
    // callback impls
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id with no
        // case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // A null model makes the click a no-op; the same check guards every case below.
                if (modelJavaLangObjectNull) {


                    model.selectCourseType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // mboundView2 selects course type 2, the value that colours it as selected.
                    model.selectCourseType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // mboundView3 selects course way type 1.
                    model.selectCourseWayType(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // mboundView4 selects course way type 2.
                    model.selectCourseWayType(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // mboundView5 calls clearCourseSelect and has no colour binding of its own.
                    model.clearCourseSelect();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // affirm calls notifyGoods, the same action it triggers in
                    // MenuSearchCourseBindingImpl.
                    model.notifyGoods();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.courseType
        flag 1 (0x2L): model.courseWayType
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
