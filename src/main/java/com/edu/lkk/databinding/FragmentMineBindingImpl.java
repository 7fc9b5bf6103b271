/*
 * Fills FragmentMineBinding from an inflated fragment_mine tree and routes its model variable. The
 * static table gives the thirteen ids slots 1 to 13 in alphabetical order, and mapBindings gathers
 * them with the root in slot 0. The private constructor casts each slot and passes them up in the
 * same order. The model is stored when set, but executeBindings evaluates nothing, so the dirty
 * bits only track one pending pass.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. Slot 8 is the ImageView,
        // and slots 9 and 10 are the TextViews.
        sViewsWithIds.put(R.id.ll_login, 1);
        sViewsWithIds.put(R.id.ll_logout, 2);
        sViewsWithIds.put(R.id.mine_admission_notice, 3);
        sViewsWithIds.put(R.id.mine_aftersales, 4);
        sViewsWithIds.put(R.id.mine_ask_for_leave, 5);
        sViewsWithIds.put(R.id.mine_contract, 6);
        sViewsWithIds.put(R.id.mine_coupons, 7);
        sViewsWithIds.put(R.id.mine_head, 8);
        sViewsWithIds.put(R.id.mine_location, 9);
        sViewsWithIds.put(R.id.mine_name, 10);
        sViewsWithIds.put(R.id.mine_order, 11);
        sViewsWithIds.put(R.id.mine_qr_code, 12);
        sViewsWithIds.put(R.id.mine_set_up, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root sits outside sViewsWithIds in slot 0. Its tag is cleared, then setRootTag
        // records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the 0x2 bit from the flag mapping and asks for a rebind.
                // executeBindings will clear it.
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
        // Id 2 maps to the model. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setModel((com.edu.lkk.mine.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.mine.viewModel.MineViewModel Model) {
        // Stores the model without raising a dirty bit, so a model change does not schedule a
        // pass.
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
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
