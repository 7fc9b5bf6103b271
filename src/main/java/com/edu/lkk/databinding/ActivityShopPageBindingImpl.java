/*
 * Binds the shop page layout to a ShopPageViewModel. Its only live expression shows an ImageView
 * without an id when model.isOut() holds true, and hides it otherwise. setModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, reads isOut again, re-registers its LiveData observer and sets the visibility. Bit
 * 0x1 means the isOut value changed, 0x2 a new model, and 0x4 a full invalidation.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ActivityShopPageBindingImpl extends ActivityShopPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 of the bindings array hold the views with ids. Slot 0 is the root and slot
        // 1 the ImageView without an id, which is why mapBindings gets five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_back_ic, 2);
        sViewsWithIds.put(R.id.shop_more, 3);
        sViewsWithIds.put(R.id.shopPageRec, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // status + flag
    private long mDirtyFlags = -1L;
    public ActivityShopPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field: the isOut LiveData, tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views through their tags, and clearing the tags afterwards frees
        // them for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the visibility is applied even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits. Because it lies inside the 0x7 mask, the next
                // pass recomputes the visibility.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the model. Any other id is refused with false and nothing changes.
        if (2 == variableId) {
            setModel((com.edu.lkk.shop.viewModel.ShopPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.shop.viewModel.ShopPageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsOut, int fieldId) {
        // Only field id 0 marks the value dirty. Other ids return false, so no rebind follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelIsOutGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelIsOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsOut = null;
        com.edu.lkk.shop.viewModel.ShopPageViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isOut()
                    modelIsOut = model.isOut();
                }
                // With a null model this passes null, which drops the observer on any LiveData
                // from an earlier model.
                updateLiveDataRegistration(0, modelIsOut);


                if (modelIsOut != null) {
                    // read model.isOut().getValue()
                    modelIsOutGetValue = modelIsOut.getValue();
                }

                // safeUnbox turns a null Boolean into false. So a missing model, a missing
                // LiveData or an unset value all give GONE, and only true gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxModelIsOutGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(modelIsOutGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsOutGetValueViewGONEViewVISIBLE);
        }
    }
}
