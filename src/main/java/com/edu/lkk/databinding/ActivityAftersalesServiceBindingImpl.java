/*
 * Binds an after-sales screen's seven views to an AftersalesServiceViewModel. Three LiveData
 * strings from the model feed two text views and an image, and two rows forward clicks to the
 * model. Each change, from onFieldChange or setModel, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots those bits, re-reads only the affected LiveData,
 * re-registers observers on them and pushes the values to the views. Apart from the field
 * initializer, every read and write of mDirtyFlags happens under the instance lock.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.edu.lkk.generated.callback.OnClickListener;
import com.edu.lkk.order.viewModel.AftersalesServiceViewModel;
import com.tz.tzbaselib.impl.DefaultDBAdapter;

/**
 * Implementing the callback listener lets both click wrappers route back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityAftersalesServiceBindingImpl extends ActivityAftersalesServiceBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null because every captured view is a bound one, reached as bindings[0]
        // to bindings[6].
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * Source id 1 (mCallback13) is attached to mboundView5 and id 2 (mCallback14) to mboundView6
     * in executeBindings, and the id picks the model method in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback13;

    public ActivityAftersalesServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexed 0 to 6, that the private constructor
        // unpacks into mboundView0 to mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAftersalesServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared once its reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        // Both wrappers exist before invalidateAll, so the first binding pass has them to attach.
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) includes it, so one pass re-reads all
                // three LiveData and redoes the styling and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and true again after
            // any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and goes to setModel. Any other id leaves state untouched
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.viewModel.AftersalesServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.order.viewModel.AftersalesServiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
            // LiveData from the new model but skips the 0x10 styling block.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id 2 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any slot other than 0, 1
        // or 2 reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeModelOrgName((MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeModelName((MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeModelCover((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOrgName(MutableLiveData<java.lang.String> ModelOrgName, int fieldId) {
        // Only fieldId 0 sets the orgName bit and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(MutableLiveData<java.lang.String> ModelName, int fieldId) {
        // Same rule as orgName: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCover(MutableLiveData<java.lang.String> ModelCover, int fieldId) {
        // Same rule again: only fieldId 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> modelName = null;
        MutableLiveData<java.lang.String> modelOrgName = null;
        java.lang.String modelOrgNameGetValue = null;
        java.lang.String modelNameGetValue = null;
        com.edu.lkk.order.viewModel.AftersalesServiceViewModel model = this.mModel;
        java.lang.String modelCoverGetValue = null;
        MutableLiveData<java.lang.String> modelCover = null;

        // 0x1f is the union of all five bits; with none set, nothing is read here.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.orgName
                    modelOrgName = (model != null) ? model.getOrgName() : null;

                    // Registering ties slot 0 to whichever LiveData the model returns now, so its
                    // later changes reach onFieldChange case 0. With a null model the slot is
                    // given null.
                    updateLiveDataRegistration(0, modelOrgName);


                    // A null LiveData leaves the value null, so the text view is then given null.
                    if (modelOrgName != null) {
                        // read model.orgName.getValue()
                        modelOrgNameGetValue = modelOrgName.getValue();
                    }
            }
            // Example: a name change sets only 0x2. Since 0x2 & 0x19 is 0, orgName was skipped
            // above; 0x2 & 0x1a is non-zero, so name is re-read here; 0x2 & 0x1c is 0, so cover is
            // skipped. Below, only mboundView4's text is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read model.name
                    modelName = (model != null) ? model.getName() : null;

                    updateLiveDataRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read model.cover
                    modelCover = (model != null) ? model.getCover() : null;

                    updateLiveDataRegistration(2, modelCover);


                    if (modelCover != null) {
                        // read model.cover.getValue()
                        modelCoverGetValue = modelCover.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the text is set only when the value was
            // actually re-read in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, modelOrgNameGetValue);
        }
        // Runs only when bit 0x10 is set, which only invalidateAll does. The styling and listeners
        // do not depend on the model, so setModel alone does not redo them.
        if ((dirtyFlags & 0x10L) != 0) {

            DefaultDBAdapter.setViewRadius(this.mboundView2, (10), (0), (0), (0), (0));
            DefaultDBAdapter.setViewRadius(this.mboundView3, (4), (0), (0), (0), (0));
            // Clicks on mboundView5 go to source id 1 (toApplyRefund), and clicks on mboundView6
            // go to id 2 (toComplaint).
            this.mboundView5.setOnClickListener(mCallback13);
            DefaultDBAdapter.setViewRadius(this.mboundView5, (10), (0), (0), (0), (0));
            this.mboundView6.setOnClickListener(mCallback14);
            DefaultDBAdapter.setViewRadius(this.mboundView6, (10), (0), (0), (0), (0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The cover string, possibly null, is handed to mboundView3.
            DefaultDBAdapter.setImageUrl(this.mboundView3, modelCoverGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.edu.lkk.order.viewModel.AftersalesServiceViewModel model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local. With no model set, clicks on either row do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Any source id other than 1 or 2 falls through without a call.
            switch(sourceId) {
                case 2: {
                    model.toComplaint();
                    break;
                }
                case 1: {
                    model.toApplyRefund();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.orgName
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.cover
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
