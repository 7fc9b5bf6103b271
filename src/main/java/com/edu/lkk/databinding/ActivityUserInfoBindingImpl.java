/*
 * Concrete binding for the user info layout that maps the root LinearLayout and eleven views with
 * ids into the base class fields. No expressions are bound. setModel only stores the model and
 * executeBindings only clears the dirty flags, so nothing in this class writes to the views.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11 in layout order and slot 0 is the root, which is why mapBindings
        // gets twelve slots.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.user_head, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.user_sex, 7);
        sViewsWithIds.put(R.id.user_birthday, 8);
        sViewsWithIds.put(R.id.user_location, 9);
        sViewsWithIds.put(R.id.user_profession, 10);
        sViewsWithIds.put(R.id.user_interest, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status + flag
    private long mDirtyFlags = -1L;
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in field name order. For example, progressBar is the second
        // argument but reads slot 4, and userBirthday is the fifth but reads slot 8. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[11]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[9]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[6]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[10]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the root leaves the tag free for other
        // use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit in use. It keeps hasPendingBindings true until
                // executeBindings resets the flags.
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
            setModel((com.edu.lkk.mine.viewModel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.UserInfoViewModel Model) {
        // No dirty bit or rebind follows, so a new model does not change the screen.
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
