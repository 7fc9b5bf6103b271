/*
 * Binds a DetailServerTitleModel to a service row: the title and count text, plus an arrow image
 * chosen from the model's hasExpand LiveData. Three dirty bits drive the work: 0x1 when the
 * observed hasExpand fires, 0x2 when setModel runs, and 0x4 from invalidateAll. executeBindings
 * re-reads the title and count only for 0x2 or 0x4, but recomputes the image and re-registers the
 * LiveData for any bit, so toggling hasExpand refreshes just the arrow. The LiveData sits in local
 * field slot 0, which is why the constructor passes 1 as the field count.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemDetailServerTitleBindingImpl extends ItemDetailServerTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.server_count, 1);
        sViewsWithIds.put(R.id.server_expand, 2);
        // Slots 1 to 3 follow the order count, expand, title that the constructor passes to the
        // superclass; slot 0 is the root, for 4 slots in total.
        sViewsWithIds.put(R.id.server_title, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemDetailServerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailServerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that only this method sets; it falls inside both masks 0x6 and
                // 0x7, so a full refresh updates every view.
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
        if (2 == variableId) {
            setModel((com.edu.lkk.course.item.DetailServerTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.course.item.DetailServerTitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers hasExpand; any other slot returns
                // false.
                return onChangeModelHasExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasExpand, int fieldId) {
        // Only a whole-value change counts: it sets 0x1 and returns true, so a rebind is
        // requested.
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
        com.edu.lkk.course.item.DetailServerTitleModel model = mModel;
        java.lang.String modelServerTile = null;
        java.lang.String modelServerCount = null;
        int serverExpandSrc = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model.serverTile
                modelServerTile = model.getServerTile();
                // read model.serverCount
                modelServerCount = model.getServerCount();
            }
        }
        // Example: hasExpand fires and leaves 0x1. 0x1 & 0x6 is 0, so the text block is skipped,
        // while 0x1 & 0x7 is nonzero, so the image is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasExpand = null;
            java.lang.Boolean modelHasExpandGetValue = null;
            if (model != null) {
                // read model.hasExpand
                modelHasExpand = model.getHasExpand();
            }
            // Called even when model is null, so a LiveData from a previous model is unregistered;
            // passing null clears slot 0.
            updateLiveDataRegistration(0, modelHasExpand);
            if (modelHasExpand != null) {
                // read model.hasExpand.getValue()
                modelHasExpandGetValue = modelHasExpand.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset hasExpand
            // shows course_expand, and only true shows refund_expand.
            serverExpandSrc = ((androidx.databinding.ViewDataBinding.safeUnbox(modelHasExpandGetValue)) ? (com.edu.lkk.R.mipmap.refund_expand) : (com.edu.lkk.R.mipmap.course_expand));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTitle, modelServerTile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverCount, modelServerCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.serverExpand, serverExpandSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelHasExpand
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
