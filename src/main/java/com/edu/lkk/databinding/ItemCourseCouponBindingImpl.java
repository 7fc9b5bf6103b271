/*
 * Connects the coupon item layout to its binding: it locates eleven views through their ids and
 * binding tags, and its only bound expression rounds the corners of tvGet. setModel only stores
 * the model, so neither a new model nor a field change schedules a rebind. executeBindings applies
 * its single update only after invalidateAll raises flag 0x2, as the constructor does.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;
import com.edu.lkk.course.item.CourseCouponModel;

public class ItemCourseCouponBindingImpl extends ItemCourseCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id. The value is each
        // view's slot in the bindings array, so left_layout goes to slot 2 and reaches the
        // constructor as leftLayout; slots 0 and 1 are found by binding tag instead.
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.money_layout, 3);
        sViewsWithIds.put(R.id.money_tag, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.zhe_tag, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.qian_title, 9);
        sViewsWithIds.put(R.id.qian_time, 10);
    }

    public ItemCourseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 through 10, the largest value placed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only topLayout and tvGet were found by binding tag, so only their tags are cleared.
        this.topLayout.setTag(null);
        this.tvGet.setTag(null);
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
        // 2: id of the "model" variable
        if (2 == variableId) {
            setModel((CourseCouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CourseCouponModel Model) {
        // The model is stored, but no flag is raised and no rebind is requested, because
        // executeBindings never reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation flag is tested; the model flag 0x1 is never raised in this
        // binding.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.tvGet, 13, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
