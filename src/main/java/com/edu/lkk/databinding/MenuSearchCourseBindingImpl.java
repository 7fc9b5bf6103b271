/*
 * Connects a layout made of a LinearLayout, the affirm TextView and three RecyclerViews to a
 * SearchResultViewModel. Its only bound behaviour is a click on affirm, which calls the model's
 * notifyGoods. The public constructor maps the view tree into a five-slot array, and the private
 * one stores the views, creates the click callback and calls invalidateAll. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits under the object lock. The click path reads mModel when the click happens, so a new model
 * takes effect without a rebind.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class MenuSearchCourseBindingImpl extends MenuSearchCourseBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4 of the bindings array. Slot 0 is the root, and slot 1
        // (affirm) is found without an id entry.
        sViewsWithIds.put(R.id.menu_rcy_1, 2);
        sViewsWithIds.put(R.id.menu_rcy_2, 3);
        sViewsWithIds.put(R.id.menu_rcy_3, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuSearchCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array, one slot per captured view (indices 0 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuSearchCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.affirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with the single full-invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2 is the only bit
                // executeBindings acts on; it also drops a pending 0x1.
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
        // No observable fields are registered (the local field count is 0), so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setModel(@Nullable com.edu.lkk.main.viewModel.SearchResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings has no work for it alone, so
            // a model swap only schedules an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a change arriving during the pass sets
            // fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.affirm.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // If no model has been set, the click does nothing.
        if (modelJavaLangObjectNull) {

            model.notifyGoods();
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
