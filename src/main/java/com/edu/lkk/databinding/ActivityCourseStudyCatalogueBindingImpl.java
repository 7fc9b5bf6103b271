/*
 * Implements the catalogue binding for a layout with no bound expressions. The constructor maps
 * the root and the RecyclerView into fields. executeBindings only clears the dirty mask, and
 * setModel just stores the model for getModel without requesting a rebind. No LiveData is
 * registered, so onFieldChange never reports a change.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseStudyCatalogueBindingImpl extends ActivityCourseStudyCatalogueBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 1; the root is always slot 0.
        sViewsWithIds.put(com.edu.lkk.R.id.study_catalogue_rcy, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCourseStudyCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCourseStudyCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules a pass that just resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setModel((com.edu.lkk.course.viewModel.CourseStudyCatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.course.viewModel.CourseStudyCatalogueViewModel Model) {
        // Stores the value only: no bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
