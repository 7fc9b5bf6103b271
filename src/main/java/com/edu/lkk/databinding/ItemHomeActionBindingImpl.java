/*
 * Binds a HomeActionModel to the action item's icon, corner label and text views. setModel stores
 * the model, sets dirty bit 0x1, notifies property 2 and schedules a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock, reads the image URL,
 * label icon URL and position name once, and writes them to the three views. The setters and
 * executeBindings touch mDirtyFlags only inside synchronized(this), so a change made during a pass
 * stays set for the next one.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemHomeActionBindingImpl extends ItemHomeActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array mapBindings fills. Slot 0 is the root, and
        // slots 1 to 3 go to the superclass constructor in this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_action_icon, 1);
        sViewsWithIds.put(R.id.home_action_label, 2);
        sViewsWithIds.put(R.id.tv_action_text, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned. Its bit 0x2 makes the first pass write all three
        // views even if setModel is never called.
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
            setModel((com.edu.lkk.home.item.HomeActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.home.item.HomeActionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bit already pending; for example, 0x2 from the constructor becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.home.item.HomeActionModel model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelLabelIconUrl = null;
        java.lang.String modelPositionName = null;

        // Mask 0x3 covers both the model bit and the full-invalidate bit. After the constructor
        // and one setModel the snapshot is 0x3, so the test passes and the getters run. A snapshot
        // of 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three locals stay null. The text view is then emptied, and the
            // image setters receive null URLs.
            if (model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.labelIconUrl
                modelLabelIconUrl = model.getLabelIconUrl();
                // read model.positionName
                modelPositionName = model.getPositionName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.homeActionIcon, modelImageUrl);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.homeActionLabel, modelLabelIconUrl);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated passes with the same name do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionText, modelPositionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
