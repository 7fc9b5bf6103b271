/*
 * Binds a HomeCourseFlowModel to the course flow item: a cover image, a title and an apply-count
 * text. The constructor maps seven views, hands six of them to the superclass and forces a first
 * pass with dirty bit 0x2. setModel adds bit 0x1, notifies property 2 and schedules a rebind.
 * executeBindings reads three strings from the model and writes them. The views in slots 1, 4 and
 * 5 are mapped but never written here, so their content comes from the layout or from other code.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemHomeCourseFlowBindingImpl extends ItemHomeCourseFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the superclass constructor expects: 1 content layout, 2 cover, 3
        // apply text, 4 free text, 5 price, 6 title.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.thumb_cover, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
        sViewsWithIds.put(R.id.tv_free, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeCourseFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root in slot 0 plus the six mapped ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeCourseFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class the layout is expected to hold. If the view with
        // that id has another class, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.netease.nim.uikit.chatroom.widget.BrandBoldTextView) bindings[5]
            , (com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so it can be found from the view.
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
        if (2 == variableId) {
            // A value that is not a HomeCourseFlowModel fails this cast. Null is accepted and
            // leads to empty text views on the next pass.
            setModel((com.edu.lkk.home.item.HomeCourseFlowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.home.item.HomeCourseFlowModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the lock so it is not lost if executeBindings is swapping
            // the flags at the same time.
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
            // Copies and clears in one locked step. A setModel that runs after this point sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.home.item.HomeCourseFlowModel model = mModel;
        java.lang.String modelThumbCover = null;
        java.lang.String modelGoodsName = null;
        java.lang.String modelApplyNumDesc = null;

        // Either bit triggers the reads. For example, snapshot 0x2 from invalidateAll with no
        // model still reaches the writes below, with all three values null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.thumbCover
                modelThumbCover = model.getThumbCover();
                // read model.goodsName
                modelGoodsName = model.getGoodsName();
                // read model.applyNumDesc
                modelApplyNumDesc = model.getApplyNumDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing matters: the cover URL goes to thumbCover, goodsName to tvTitle and
            // applyNumDesc to tvApply.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.thumbCover, modelThumbCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, modelApplyNumDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
