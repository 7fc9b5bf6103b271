/*
 * Binds the top search bar: on the first pass it sets a click listener on textView4 and applies a
 * radius setting to the plain view. A click on textView4 calls popWidget on the model that is
 * current at that moment, or does nothing if there is none. Views with no binding expressions are
 * found through the sViewsWithIds table. Only invalidateAll's flag drives executeBindings, so
 * setModel alone changes no view and affects only which model a later click reaches.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class LayoutTopbarSearchBindingImpl extends LayoutTopbarSearchBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go into fixed slots 3, 4 and 5, so
        // mapBindings can place them in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.search_clear, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public LayoutTopbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the FrameLayout root, 1 the plain view, 2 textView4, and
        // 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTopbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry binding expressions, or the root, have a tag to clear; the id-only
        // views are left alone.
        this.textView4.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, so this refresh is what attaches the
                // listener and applies the radius.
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
        // Only variable id 2 is accepted, the same id setModel reports; any other id returns
        // false.
        if (2 == variableId) {
            setModel((com.edu.lkk.main.viewModel.AllSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.main.viewModel.AllSearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but that pass writes
            // nothing, because its test is on 0x2.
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
        com.edu.lkk.main.viewModel.AllSearchViewModel Model = mModel;

        // True on the first pass or after invalidateAll, so the listener and radius are set again
        // then rather than on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView4.setOnClickListener(mCallback22);
            // Applies DefaultDBAdapter's view radius with the fixed arguments 18, 0, 0, 0, 0 to
            // the plain view.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.view, 18, 0, 0, 0, 0);
        }
    }
    /**
     * sourceId is not checked because this binding registers only one click callback. mModel is
     * read once into a local, so the null check and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.edu.lkk.main.viewModel.AllSearchViewModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // With no model set, the click does nothing.
            Model.popWidget();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
