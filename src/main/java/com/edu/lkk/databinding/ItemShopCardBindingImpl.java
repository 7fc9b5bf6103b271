/*
 * Binds a shop card. A logo image, a name and a description come from a ShopCardModel, while
 * item_shop_goto is only located by id for the superclass. Setting the model raises bit 0x1,
 * notifies property 2 and requests a rebind. executeBindings then takes a snapshot of the flags,
 * clears them, reads logo, name and describe, and pushes them to the three views. The name and
 * description views have no ids and are found by their binding tags as slots 1 and 2.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemShopCardBindingImpl extends ItemShopCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at slot 3 because slot 0 is the root and slots 1 and 2 hold the two text
        // views without ids. mapBindings therefore allocates 5 slots.
        sViewsWithIds.put(R.id.item_shop_goto, 3);
        sViewsWithIds.put(R.id.item_shop_logo, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the views mapped by id, in slots 3 and 4. The two tag-found
        // text views stay private here as mboundView1 and mboundView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            setModel((com.edu.lkk.home.item.ShopCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.home.item.ShopCardModel Model) {
        this.mModel = Model;
        // Guarded by the same monitor that executeBindings uses to take and clear the flags.
        synchronized(this) {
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
        com.edu.lkk.home.item.ShopCardModel model = mModel;
        java.lang.String modelLogo = null;
        java.lang.String modelName = null;
        java.lang.String modelDescribe = null;

        // The 0x3 mask joins the model bit (0x1) and the full-invalidation bit (0x2). Example:
        // setModel leaves 0x1, and 0x1 & 0x3 = 1, so all three values are read. A pass with flags
        // at 0 reads none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all three strings null, and those nulls are still pushed to the
            // views below.
            if (model != null) {
                // read model.logo
                modelLogo = model.getLogo();
                // read model.name
                modelName = model.getName();
                // read model.describe
                modelDescribe = model.getDescribe();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string goes to DefaultDBAdapter.setImageUrl together with the logo image
            // view. The two text views get the name and the description through
            // TextViewBindingAdapter.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.itemShopLogo, modelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
