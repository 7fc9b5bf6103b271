/*
 * Binds the information screen's layout: the public constructor has ViewDataBinding.mapBindings
 * collect the layout's views into a two-slot array, and the private constructor passes slot 1 to
 * the parent as a RecyclerView and keeps slot 0 as the root LinearLayout. It then marks the
 * binding dirty. The model is only stored, and executeBindings just clears mDirtyFlags, so no view
 * is written from the model.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.home.viewModel.InformationViewModel;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with id information_rv. Slot 0 is reserved for
        // the root, which is why mapBindings below is asked for 2 slots.
        sViewsWithIds.put(R.id.information_rv, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
        // Only variable id 2 is routed to setModel; any other id leaves the binding untouched and
        // returns false so the caller knows it was not accepted.
        if (2 == variableId) {
            setModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InformationViewModel Model) {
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
}
