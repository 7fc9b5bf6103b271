/*
 * Concrete binding for the change-account layout. mapBindings collects three slots: the root
 * LinearLayout plus the refresh layout and list found by id. The constructor hands the latter two
 * to the superclass. No expressions are bound, so the model is stored without observation and each
 * binding pass only clears the flags.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.ChangeAccountViewModel;

public class ActivityChangeAccountBindingImpl extends ActivityChangeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the id-mapped views and slot 0 the root, which gives a three-slot
        // array.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_account, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. bindings[1] is the refresh layout and bindings[2] the list.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 reaches setModel; other ids return false.
        if (2 == variableId) {
            setModel((ChangeAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChangeAccountViewModel Model) {
        // Sets no flag and requests no rebind, because nothing in the pass depends on the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registered fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass; no view is written.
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
