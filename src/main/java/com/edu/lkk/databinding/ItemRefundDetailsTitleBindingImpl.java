/*
 * Binds the item_refund_details_title layout to an ApplyRefundViewModel. It observes the view
 * model's isRefundExpand LiveData and switches the ImageView between two mipmap images. Setting
 * the view model, or a change in that LiveData, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, re-registers the LiveData and pushes the
 * chosen image through DefaultDBAdapter.setImageSrc. mDirtyFlags is only read or written inside
 * synchronized(this), so the setters, the change callbacks and executeBindings see a consistent
 * set of bits.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemRefundDetailsTitleBindingImpl extends ItemRefundDetailsTitleBinding  {

    /**
     * Both are null because the layout includes no other layouts and maps no views by id.
     * mapBindings therefore finds only the views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemRefundDetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // ImageView whose source is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRefundDetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which is the isRefundExpand
        // LiveData registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the library placed on these views; setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x8 bit is enough, because the 0xd mask in executeBindings
                // includes it, so the image expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, which includes the time after construction until the
        // first executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = model, 3 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundDetailsTitleModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundDetailsTitleModel Model) {
        // Only assigns the field. No flag is raised, no rebind is requested, and executeBindings
        // never reads mModel.
        this.mModel = Model;
    }

    public void setViewModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel) {
        // Raises bit 0x4, announces property id 3 to listeners and requests a rebind. A null view
        // model is allowed and leads to the course_expand image.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the isRefundExpand LiveData registered in executeBindings; any other
                // local field id is ignored and returns false.
                return onChangeViewModelIsRefundExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefundExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefundExpand, int fieldId) {
        // Field id 0 means the whole object changed. Raising 0x1 and returning true makes the base
        // class schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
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
        // Takes a snapshot of the flags and resets them under the lock. A change that arrives
        // during this bind then sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRefundExpandBooleanViews = 0;
        com.edu.lkk.order.viewModel.ApplyRefundViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefundExpand = null;
        boolean viewModelIsRefundExpandGetValue = false;
        java.lang.Boolean viewModelIsRefundExpandValue = null;

        // The 0xd mask covers the LiveData bit (0x1), the viewModel bit (0x4) and the invalidate
        // bit (0x8), but not the model bit (0x2). Setting only the model therefore updates
        // nothing.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefundExpand()
                    viewModelIsRefundExpand = viewModel.isRefundExpand();
                }
                // This runs even when the LiveData is null, so the old registration at field 0 is
                // dropped when the view model changes or becomes null.
                updateLiveDataRegistration(0, viewModelIsRefundExpand);


                if (viewModelIsRefundExpand != null) {
                    // read viewModel.isRefundExpand().getValue()
                    viewModelIsRefundExpandValue = viewModelIsRefundExpand.getValue();
                }


                // read safeUnbox(viewModel.isRefundExpand().getValue())
                viewModelIsRefundExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefundExpandValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsRefundExpandGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.isRefundExpand().getValue()) ? @mipmap/refund_expand : @mipmap/course_expand
            viewModelIsRefundExpandBooleanViews = ((viewModelIsRefundExpandGetValue) ? (R.mipmap.refund_expand) : (R.mipmap.course_expand));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // For example, when isRefundExpand holds true, R.mipmap.refund_expand is chosen. A
                // value of false, a null value, or a missing view model all unbox to false and
                // select R.mipmap.course_expand.
                com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mboundView1, viewModelIsRefundExpandBooleanViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefundExpand
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
