/*
 * Binds the settings screen. The public constructor has mapBindings fill a seventeen-slot array,
 * with the root NestedScrollView at slot 0 and the sixteen id'd views at 1 to 16, and the private
 * constructor passes them to the base class. No view reads the model, so setModel only stores it
 * and executeBindings only clears the dirty flags. invalidateAll sets the single flag 0x2L and
 * requests a rebind, and hasPendingBindings reports whether any flag remains.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order of these puts, but they are passed to the base
        // constructor in field order, so each slot must line up with its cast below.
        sViewsWithIds.put(R.id.account_safe, 1);
        sViewsWithIds.put(R.id.message_push, 2);
        sViewsWithIds.put(R.id.sound_background, 3);
        sViewsWithIds.put(R.id.video_suspension, 4);
        sViewsWithIds.put(R.id.video_clarity, 5);
        sViewsWithIds.put(R.id.video_traffic_confirm, 6);
        sViewsWithIds.put(R.id.video_wifi_auto, 7);
        sViewsWithIds.put(R.id.user_agreement, 8);
        sViewsWithIds.put(R.id.privacy_policy, 9);
        sViewsWithIds.put(R.id.other_sdk, 10);
        sViewsWithIds.put(R.id.other_share, 11);
        sViewsWithIds.put(R.id.collect_user_info, 12);
        sViewsWithIds.put(R.id.about_mine, 13);
        sViewsWithIds.put(R.id.clear_cache, 14);
        sViewsWithIds.put(R.id.clear_video, 15);
        sViewsWithIds.put(R.id.set_logout, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. Example of the mapping: aboutMine takes slot 13 and
        // accountSafe slot 1, matching the puts above; a wrong index would give a view to the
        // wrong field without any cast error.
        super(bindingComponent, root, 0
            , (com.edu.lkk.mine.widget.SetItemView) bindings[13]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[1]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[14]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[15]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[12]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[2]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[10]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[11]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[3]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[8]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[5]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[4]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[6]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[7]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only id 2 is accepted; other ids return false and leave the model unchanged.
        if (2 == variableId) {
            setModel((com.edu.lkk.mine.viewModel.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.SetViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a rebind does; hasPendingBindings
            // returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
