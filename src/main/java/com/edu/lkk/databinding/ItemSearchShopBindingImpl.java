/*
 * Pushes a SearchShopModel's name, logo and describe into two TextViews and an ImageView of
 * item_search_shop. setModel stores the model, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the object lock
 * and refreshes whatever depends on them. Bit 0x2 also applies fixed radius settings that do not
 * change after a full pass.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.tzbaselib.impl.DefaultDBAdapter;

public class ItemSearchShopBindingImpl extends ItemSearchShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; mapBindings fills all four slots, 0 to 3, from the
        // layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once mapBindings has used it, and setRootTag
        // then ties the root to this binding.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the fixed radii and any model already present are applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so the model values are rebound too.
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
        // variable id 2: model
        if (2 == variableId) {
            // The cast throws ClassCastException for anything that is not a SearchShopModel; ids
            // other than 2 return false, telling the caller this layout has no such variable.
            setModel((com.edu.lkk.main.item.SearchShopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.main.item.SearchShopModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a model
            // set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and nothing here reacts
        // to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together, so any setModel after this point marks a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelLogo = null;
        com.edu.lkk.main.item.SearchShopModel model = mModel;
        java.lang.String modelDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and are still pushed, which clears
                // the old text and image.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.describe
                    modelDescribe = model.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DefaultDBAdapter.setImageUrl(this.imageView3, modelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelName);
        }
        // Only a full invalidation reapplies the fixed setViewRadius arguments (8 for imageView3,
        // 10 for the root); a model change alone, bit 0x1, skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            DefaultDBAdapter.setViewRadius(this.imageView3, 8, 0, 0, 0, 0);
            DefaultDBAdapter.setViewRadius(this.mboundView0, 10, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
