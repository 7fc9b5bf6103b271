/*
 * Concrete binding for the new-course item. It maps the inflated view tree into the base class's
 * fields, then copies the model's cover URL, apply text and goods name into the views, and applies
 * fixed radius settings when fully invalidated. setModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only what they cover.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemNewCourseItemBindingImpl extends ItemNewCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of tv_free and tv_price to slots 5 and 6 of the array that mapBindings
        // fills, so those views get fields without any bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_free, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    // 0x1: model changed, 0x2: constant radius bindings pending
    private long mDirtyFlags = -1L;

    public ItemNewCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 to 6, one per view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.edu.lkk.home.widget.ShadowView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.netease.nim.uikit.chatroom.widget.BrandBoldTextView) bindings[6]
            , (com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate the bound views.
        this.llContent.setTag(null);
        this.llContentTop.setTag(null);
        this.thumbCover.setTag(null);
        this.tvApply.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the radius settings and any model are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already passes the 0x3 tests in
                // executeBindings, so every view is refreshed.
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
            setModel((com.edu.lkk.home.item.NewCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.home.item.NewCourseItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit. The radius calls are guarded by 0x2 alone, so they are not
            // repeated for a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setModel that races with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetApplyNumDesc = null;
        java.lang.String modelGetGoodsName = null;
        com.edu.lkk.home.item.NewCourseItemModel model = mModel;
        java.lang.String modelGetThumbCover = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three strings stay null, and the image and both texts are
                // given null rather than keeping the previous item's values.
                if (model != null) {
                    // read model.getThumbCover()
                    modelGetThumbCover = model.getThumbCover();
                    // read model.getApplyNumDesc()
                    modelGetApplyNumDesc = model.getApplyNumDesc();
                    // read model.getGoodsName()
                    modelGetGoodsName = model.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.llContent, 8, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.thumbCover, 9, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a full invalidate also reapplies the model data.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.thumbCover, modelGetThumbCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, modelGetApplyNumDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetGoodsName);
        }
    }
}
