/*
 * Drives a course detail page's bottom bar from a view model: the pay button's enabled state,
 * title, text colour and background tint, and the visibility of a reserve row. Five observable
 * sources on the model (three LiveData, two ObservableField) are registered under local ids 0 to
 * 4. A change in one reaches onFieldChange, which raises that source's flag. executeBindings then
 * re-reads only the sources whose masks match and writes to the views that depend on them. Flags
 * 0x80 to 0x400 are never set in mDirtyFlags; they are added to a local copy during a pass to
 * record which branch of a condition was taken.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.BR;
import com.edu.lkk.course.viewModel.CourseDetailViewModel;

public class ItemCourseBottomBarBindingImpl extends ItemCourseBottomBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;

    public ItemCourseBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is courseDetailBottomBar, 1 is the row whose visibility is set, and 2 is the
        // MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It must exceed every id passed to
        // updateRegistration or updateLiveDataRegistration (0 to 4), and those same ids are the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            );
        this.courseDetailBottomBar.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 appears in every update mask below (0x61, 0x62, 0x68, 0x70, 0x74), so
                // this single bit refreshes every view.
                mDirtyFlags = 0x40L;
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
        // 2: id of the "model" variable
        if (2 == variableId) {
            setModel((CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CourseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model causes all five sources to be read again
            // and the listeners to move to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id used when its source was registered, and id n raises bit 1 <<
        // n; for example, id 3 (detailNextBtnTitle) raises 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowPayButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDetailNextBtnColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelGoodsDetailModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel>) object, fieldId);
            case 3 :
                return onChangeModelDetailNextBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelButtonStatusModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.ButtonStatusModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowPayButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowPayButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty. Returning true tells the
        // base class a rebind is needed, and false means the change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailNextBtnColor(androidx.databinding.ObservableField<java.lang.Integer> ModelDetailNextBtnColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoodsDetailModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> ModelGoodsDetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailNextBtnTitle(androidx.databinding.ObservableField<java.lang.String> ModelDetailNextBtnTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonStatusModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.ButtonStatusModel> ModelButtonStatusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The flags are copied and cleared under the lock, so flags raised by listeners during
            // this pass stay set for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowPayButton = null;
        com.edu.lkk.course.viewModel.CourseDetailViewModel model = mModel;
        java.lang.Boolean modelShowPayButtonGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelDetailNextBtnColor = null;
        java.lang.Integer modelDetailNextBtnColorGet = null;
        boolean reservePriceAboveZero = false;
        androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> modelGoodsDetailModel = null;
        int reserveVisibility = 0;
        double modelReservePrice = 0.0;
        int buttonStatusModelButtonColor = 0;
        androidx.databinding.ObservableField<java.lang.String> modelDetailNextBtnTitle = null;
        com.edu.lkk.course.viewModel.model.GoodsDetailModel modelGoodsDetailModelGetValue = null;
        java.lang.String modelDetailNextBtnTitleGet = null;
        int buttonStatusModelReserveShow = 0;
        androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.ButtonStatusModel> modelButtonStatusModel = null;
        com.edu.lkk.course.viewModel.model.ButtonStatusModel modelButtonStatusModelGetValue = null;
        int buttonTextColor = 0;
        boolean payButtonEnabled = false;
        int nextBtnColor = 0;
        boolean buttonColorIsTwo = false;

        // 0x7f covers flags 0 to 6. The branch flags are never in the snapshot, so this test
        // catches every real cause of a rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full invalidation (0x40), a new model (0x20) or a showPayButton change
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.showPayButton
                        modelShowPayButton = model.getShowPayButton();
                    }
                    // Registering under id 0 moves the listener to the current LiveData, or drops
                    // it when the model is null, so later value changes reach
                    // onChangeModelShowPayButton.
                    updateLiveDataRegistration(0, modelShowPayButton);


                    // A null LiveData or value leaves the Boolean null, which safeUnbox turns into
                    // false, so the button is then disabled.
                    if (modelShowPayButton != null) {
                        // read model.showPayButton.getValue()
                        modelShowPayButtonGetValue = modelShowPayButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showPayButton.getValue())
                    payButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(modelShowPayButtonGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.detailNextBtnColor
                        modelDetailNextBtnColor = model.getDetailNextBtnColor();
                    }
                    updateRegistration(1, modelDetailNextBtnColor);


                    // A null field or value leaves the Integer null, and safeUnbox makes the tint
                    // 0.
                    if (modelDetailNextBtnColor != null) {
                        // read model.detailNextBtnColor.get()
                        modelDetailNextBtnColorGet = modelDetailNextBtnColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.detailNextBtnColor.get())
                    nextBtnColor = androidx.databinding.ViewDataBinding.safeUnbox(modelDetailNextBtnColorGet);
            }
            // 0x74 includes buttonStatusModel (0x10) as well as goodsDetailModel (0x4), because
            // the reserve visibility worked out after these blocks also reads reserveShow from the
            // button status.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (model != null) {
                        // read model.goodsDetailModel
                        modelGoodsDetailModel = model.getGoodsDetailModel();
                    }
                    updateLiveDataRegistration(2, modelGoodsDetailModel);


                    if (modelGoodsDetailModel != null) {
                        // read model.goodsDetailModel.getValue()
                        modelGoodsDetailModelGetValue = modelGoodsDetailModel.getValue();
                    }
                    // With no detail value the price stays 0.0, which does not count as above
                    // zero.
                    if (modelGoodsDetailModelGetValue != null) {
                        // read model.goodsDetailModel.getValue().reservePrice
                        modelReservePrice = modelGoodsDetailModelGetValue.getReservePrice();
                    }


                    // read (model.goodsDetailModel.getValue().reservePrice) > (0.0)
                    reservePriceAboveZero = (modelReservePrice) > (0.0);
                // The branch bit is set only in the local copy. 0x400 makes the later block read
                // reserveShow; otherwise reserveShow is not read and keeps its default.
                if(reservePriceAboveZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.detailNextBtnTitle
                        modelDetailNextBtnTitle = model.getDetailNextBtnTitle();
                    }
                    updateRegistration(3, modelDetailNextBtnTitle);


                    if (modelDetailNextBtnTitle != null) {
                        // read model.detailNextBtnTitle.get()
                        modelDetailNextBtnTitleGet = modelDetailNextBtnTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.buttonStatusModel
                        modelButtonStatusModel = model.getButtonStatusModel();
                    }
                    updateLiveDataRegistration(4, modelButtonStatusModel);


                    // A null status value gives colour 0, so buttonColorIsTwo is false.
                    if (modelButtonStatusModel != null) {
                        // read model.buttonStatusModel.getValue()
                        modelButtonStatusModelGetValue = modelButtonStatusModel.getValue();
                    }


                    // read (buttonStatusModel != null) ? (buttonStatusModel.getButtonColor()) : (0)
                    buttonStatusModelButtonColor = ((modelButtonStatusModelGetValue != null) ? (modelButtonStatusModelGetValue.getButtonColor()) : (0));


                    // read (buttonStatusModel.getButtonColor()) == (2)
                    buttonColorIsTwo = (buttonStatusModelButtonColor) == (2);
                if(buttonColorIsTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // Chooses a colour resource id: main_color when buttonColor is 2, and white for
                // any other value, such as 1 or a missing status.
                buttonTextColor = buttonColorIsTwo ? com.edu.lkk.R.color.main_color : com.edu.lkk.R.color.white;
            }
        }
            // This runs only when reservePrice is above zero in this pass. It fetches
            // buttonStatusModel again because the 0x70 block may not have run; for example, when
            // only goodsDetailModel changed (flag 0x4), 0x4 & 0x70 is 0.
            if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.buttonStatusModel
                    modelButtonStatusModel = model.getButtonStatusModel();
                }
                // Registering id 4 again with the same LiveData keeps its listener in place.
                updateLiveDataRegistration(4, modelButtonStatusModel);


                if (modelButtonStatusModel != null) {
                    // read model.buttonStatusModel.getValue()
                    modelButtonStatusModelGetValue = modelButtonStatusModel.getValue();
                }if (modelButtonStatusModelGetValue != null) {
                    // read model.buttonStatusModel.getValue().reserveShow
                    buttonStatusModelReserveShow = modelButtonStatusModelGetValue.getReserveShow();
                }
            }

        // Example: reservePrice 9.9 with reserveShow equal to View.VISIBLE shows the row, while
        // reservePrice 0.0 gives GONE whatever reserveShow holds. A positive price with no status
        // value leaves reserveShow at 0, the value of View.VISIBLE.
        if ((dirtyFlags & 0x74L) != 0) {

                // read reservePrice > 0.0 ? buttonStatusModel.reserveShow : View.GONE
                reserveVisibility = ((reservePriceAboveZero) ? (buttonStatusModelReserveShow) : (android.view.View.GONE));
        }
        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when its inputs were refreshed in this pass.
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView1.setVisibility(reserveVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setEnabled(payButtonEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDetailNextBtnTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The argument is the colour resource id chosen above, not a resolved colour value.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView2, buttonTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setBackgroundTint(this.mboundView2, nextBtnColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showPayButton
        flag 1 (0x2L): model.detailNextBtnColor
        flag 2 (0x4L): model.goodsDetailModel
        flag 3 (0x8L): model.detailNextBtnTitle
        flag 4 (0x10L): model.buttonStatusModel
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): buttonStatusModel.buttonColor != 2
        flag 8 (0x100L): buttonStatusModel.buttonColor == 2
        flag 9 (0x200L): reservePrice <= 0.0
        flag 10 (0x400L): reservePrice > 0.0
    flag mapping end*/
}
