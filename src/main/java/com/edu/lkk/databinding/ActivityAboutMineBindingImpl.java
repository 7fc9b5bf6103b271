/*
 * Concrete binding for activity_about_mine that looks up its views and tracks pending work in a
 * dirty flag. The public constructor gathers the root and the two id-tagged views into a
 * three-slot array via mapBindings, and the private one passes those slots to the parent.
 * invalidateAll marks the binding dirty and requests a rebind; executeBindings then only clears
 * the flag, after which hasPendingBindings reports false.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.BR;
import com.edu.lkk.R;

public class ActivityAboutMineBindingImpl extends ActivityAboutMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root layout; about_version goes to slot 1 and
        // about_bottom to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_version, 1);
        sViewsWithIds.put(R.id.about_bottom, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 becomes aboutBottom and slot 1
        // aboutVersion.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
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
        // Only BR.model, which is 2, is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.edu.lkk.mine.viewModel.AboutMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.AboutMineViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
