/*
 * Builds the binding for the set-password layout, which holds sixteen id'd views and a
 * SetPwdViewModel that no view reads. The static table assigns each view id a slot. mapBindings
 * fills a 17-slot array from the inflated tree, and the private constructor casts each slot to its
 * view type before passing them to the parent class. The dirty-flag methods keep the usual pass
 * bookkeeping, but executeBindings only clears the flags.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 16, leaving slot 0 for the root. Reordering entries
        // here without changing the constructor's casts would hand the parent class views of the
        // wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPwd1, 1);
        sViewsWithIds.put(R.id.etPwd2, 2);
        sViewsWithIds.put(R.id.etPwd3, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.ll_level_view, 5);
        sViewsWithIds.put(R.id.llPwd1, 6);
        sViewsWithIds.put(R.id.llPwd2, 7);
        sViewsWithIds.put(R.id.llPwd3, 8);
        sViewsWithIds.put(R.id.one_view, 9);
        sViewsWithIds.put(R.id.three_view, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.tvTitle1, 13);
        sViewsWithIds.put(R.id.tvTitle2, 14);
        sViewsWithIds.put(R.id.tvTitle3, 15);
        sViewsWithIds.put(R.id.two_view, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 id'd views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: slots 1 to 3 are the etPwd fields, 4 is line as a
        // FrameLayout, 6 to 8 are the llPwd rows, and 13 to 15 are the tvTitle views.
        super(bindingComponent, root, 0
            , (com.edu.lkk.login.widget.CustomEdittext) bindings[1]
            , (com.edu.lkk.login.widget.CustomEdittext) bindings[2]
            , (com.edu.lkk.login.widget.CustomEdittext) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is always the root; its tag is cleared before setRootTag marks the root with this
        // binding.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this reduces the flags to 0x2 and schedules the
        // first pass.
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
        if (2 == variableId) {
            // Only id 2 is accepted; its value must be a SetPwdViewModel or the cast fails.
            setModel((com.edu.lkk.login.viewModel.SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.login.viewModel.SetPwdViewModel Model) {
        // Only stores the model. No flag is set and no pass is scheduled, since executeBindings
        // reads nothing from it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot because the constructor registered none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with the last completed
            // pass.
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
