/*
 * Binds one arbitration message row by writing a model's name and time string into two text views
 * and applying rounded corners to the avatar and content views. setModel raises flag 0x1 and
 * invalidateAll raises flag 0x2. Each then asks for a rebind, and the later executeBindings pass
 * updates only the views whose flags are set.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.order.item.BaseArbitrationMessageModel;

public class ItemBaseArbitrationMessageBindingImpl extends ItemBaseArbitrationMessageBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBaseArbitrationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers indexes 0 through 4 read in the private constructor. Both lookup
        // tables are null, so views are found by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBaseArbitrationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each view frees them, and setRootTag
        // then links the root view to this binding.
        this.avatarIv.setTag(null);
        this.itemBaseMsgContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Queuing the first bind here applies the corner radii and the texts (null while no model
        // is set) before any caller sets a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x2 remains. Every update mask below
                // contains 0x2, so every view is still refreshed.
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
        // 2: id of the "model" variable
        if (2 == variableId) {
            setModel((BaseArbitrationMessageModel) variable);
        }
        else {
            // Any other id returns false and leaves this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseArbitrationMessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 2 matches the model id checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so flags raised while this pass runs
        // stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.edu.lkk.order.item.BaseArbitrationMessageModel model = mModel;
        java.lang.String modelTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and both text views are set to null
                // text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.timeStr
                    modelTimeStr = model.getTimeStr();
                }

        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radii depend on no variable, so they are reapplied only on a full invalidation
            // (0x2), not when the model changes.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.avatarIv, 18, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.itemBaseMsgContent, 16, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
