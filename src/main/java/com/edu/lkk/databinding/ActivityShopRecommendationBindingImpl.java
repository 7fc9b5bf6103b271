/*
 * Concrete binding for the shop recommendation layout, whose root is a ShadowView and whose only
 * view with an id is the RecyclerView. It keeps the model reference but binds no expressions.
 * setModel only stores the value and executeBindings only clears the dirty flags, so nothing here
 * writes to the views.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ActivityShopRecommendationBindingImpl extends ActivityShopRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1 and slot 0 is the root, giving two slots in mapBindings.
        sViewsWithIds.put(R.id.shop_recommend_rv, 1);
    }
    // views
    @NonNull
    private final com.edu.lkk.home.widget.ShadowView mboundView0;
    // status + flag
    private long mDirtyFlags = -1L;
    public ActivityShopRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityShopRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.edu.lkk.home.widget.ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit in use. It keeps hasPendingBindings true until the next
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
        if (2 == variableId) {
            setModel((com.edu.lkk.home.viewModel.ShopRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.home.viewModel.ShopRecommendationViewModel Model) {
        // No dirty bit, notification or rebind follows, so changing the model updates nothing on
        // screen.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
