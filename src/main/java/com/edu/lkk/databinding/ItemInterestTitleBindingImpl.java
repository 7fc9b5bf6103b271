/*
 * Binds item_interest_title by locating its root LinearLayout, icon and title through slots in the
 * array from mapBindings. It keeps a dirty-flag word that is only touched under the instance lock.
 * The constructor schedules a rebind. setModel stores the reference that getModel returns.
 * executeBindings reads nothing from the model and only resets the flags, so assigning a model
 * leaves the views as they are.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.home.item.InterestTitleModel;

public class ItemInterestTitleBindingImpl extends ItemInterestTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: slot 0 is the root, 1 the icon and 2 the title, which is
        // why mapBindings is told there are 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInterestTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterestTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending state and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains set, and hasPendingBindings
                // reports true until executeBindings runs.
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
        // Only variable id 2 is accepted; any other id returns false, and a value that is not an
        // InterestTitleModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((InterestTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InterestTitleModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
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
