/*
 * Concrete binding for activity_account_safe that resolves its five row views once and keeps a
 * dirty flag, with no binding expressions to run. mapBindings fills a six-slot array from the
 * root, and the private constructor casts slots 1 to 5 into the parent's fields. invalidateAll,
 * also called from the constructor, sets bit 0x2 and requests a rebind; executeBindings resets the
 * flag to zero, so hasPendingBindings is true only between the two.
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

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views: account 1, phone 2, change_account 3, pwd 4, logoff 5,
        // with the root LinearLayout in slot 0.
        sViewsWithIds.put(R.id.account, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.change_account, 3);
        sViewsWithIds.put(R.id.pwd, 4);
        sViewsWithIds.put(R.id.logoff, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSafeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists its views alphabetically, so the slots are taken out of order: 1, 3, 5,
        // 2, then 4.
        super(bindingComponent, root, 0
            , (com.edu.lkk.mine.widget.SetItemView) bindings[1]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[3]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[5]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[2]
            , (com.edu.lkk.mine.widget.SetItemView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The cast throws ClassCastException when the value is not an AccountSafeViewModel; other
        // ids return false.
        if (BR.model == variableId) {
            setModel((com.edu.lkk.mine.viewModel.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.AccountSafeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable fields are
        // registered.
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
