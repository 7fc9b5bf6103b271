/*
 * Fills FragmentHomeBinding from an inflated fragment_home tree and routes the model variable. The
 * static table assigns the eight view ids slots 1 to 8, mapBindings collects them with the root in
 * slot 0, and the private constructor casts each slot to its field type. The flag mapping defines
 * two dirty bits, 0x1 for the model and 0x2 for the rest, but executeBindings evaluates nothing
 * and only clears them.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_bg, 1);
        sViewsWithIds.put(R.id.home_cate_select, 2);
        sViewsWithIds.put(R.id.home_search_bt, 3);
        sViewsWithIds.put(R.id.home_vp2, 4);
        sViewsWithIds.put(R.id.scan_qrcode, 5);
        sViewsWithIds.put(R.id.scan_qrcode_white, 6);
        sViewsWithIds.put(R.id.tl_cate, 7);
        sViewsWithIds.put(R.id.top_search, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. The model bit stays clear, and executeBindings reads no
                // model anyway.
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
        // Id 2 is the only variable this binding accepts. The cast throws ClassCastException for
        // any value that is neither a HomeViewModel nor null, and every other id returns false
        // with nothing stored.
        if (2 == variableId) {
            setModel((com.edu.lkk.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.home.viewModel.HomeViewModel Model) {
        // Only stores the field. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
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
