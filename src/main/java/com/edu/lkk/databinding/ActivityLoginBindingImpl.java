/*
 * Links a LoginViewModel to the login layout and passes seven id views, among them account_login,
 * bt_weixin, qq_login and iv_check, to the base class. No view is bound to an expression, so the
 * model is only stored and a binding pass only clears mDirtyFlags. Those flags exist to report the
 * pending first pass.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the cast order in the private constructor, where two are
        // LinearLayouts, two ImageViews and three TextViews.
        sViewsWithIds.put(R.id.account_login, 1);
        sViewsWithIds.put(R.id.bt_weixin, 2);
        sViewsWithIds.put(R.id.btn_login_phone, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.qq_login, 6);
        sViewsWithIds.put(R.id.tv_xieyi, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the sole initial flag, and requestRebind then schedules the pass that
                // clears it.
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
        // Id 2 is the model, and the cast fails for a variable of another type.
        if (2 == variableId) {
            setModel((com.edu.lkk.login.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.login.viewModel.LoginViewModel Model) {
        // Assignment only, with no dirty bit and no rebind, since no view reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets flags.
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
