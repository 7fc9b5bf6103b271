/*
 * Drives the select-bank screen from a SelectBankViewModel. setModel, or a change to the model's
 * bankName LiveData, sets dirty bits and requests a rebind. executeBindings then copies the name
 * into the EditText, shows the ImageView only for a non-empty name and sets the TextView to an ok
 * or cancel string. Two click callbacks, built once in the constructor, route ImageView and
 * TextView clicks through _internalCallbackOnClick to the model. Per the flag mapping at the end,
 * 0x1L is bankName, 0x2L the model and 0x4L a full invalidation, and every write to mDirtyFlags
 * after construction is made inside synchronized(this).
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ActivitySelectBankBindingImpl extends ActivitySelectBankBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id; the other bound views in slots 1 to 4 are
        // found through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.bank_rcy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, four tagged views at 1 to 4 and the RecyclerView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the bankName LiveData, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.inputBankName.setTag(null);
        this.linearLayout9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the ImageView and 2 for the TextView, as wired in executeBindings.
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone still passes both the 0x7L value block and the 0x4L one-time setup
                // block in executeBindings.
                mDirtyFlags = 0x4L;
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
            setModel((com.edu.lkk.order.viewModel.SelectBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.viewModel.SelectBankViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable accepts, then requests a rebind so the views
        // follow the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot given to updateLiveDataRegistration, so only the bankName
                // LiveData arrives here.
                return onChangeModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBankName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1L is the bankName flag; returning true tells the caller that a rebind
                        // is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelBankNameGetValue = null;
        android.content.res.Resources textView27Resources = null;
        java.lang.String viewGetResourcesGetStringAndroidGetStringTextView27ResourcesOkViewGetResourcesGetStringCancel = null;
        boolean modelBankNameGetValueIsEmpty = false;
        // The model is read once, so the whole pass works on one reference even if setModel runs
        // meanwhile.
        com.edu.lkk.order.viewModel.SelectBankViewModel model = mModel;
        int modelBankNameGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBankName = null;
        boolean modelBankNameGetValueLength0GT0UnboxModelBankNameGetValueLength0ADD0 = false;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.bankName
                    modelBankName = model.getBankName();
                }
                // Registering on every pass keeps observed slot 0 on the current model's LiveData;
                // with no model, null is passed.
                updateLiveDataRegistration(0, modelBankName);

                if (modelBankName != null) {
                    // read model.bankName.getValue()
                    modelBankNameGetValue = modelBankName.getValue();
                }

                // read model.bankName.getValue().length(), a missing name counts as empty
                modelBankNameGetValueLength = modelBankNameGetValue != null ? modelBankNameGetValue.length() : 0;
                // read model.bankName.getValue().isEmpty()
                modelBankNameGetValueIsEmpty = modelBankNameGetValueLength == 0;
                // read model.bankName.getValue().length() > 0
                modelBankNameGetValueLength0GT0UnboxModelBankNameGetValueLength0ADD0 = modelBankNameGetValueLength > 0;
            // Records the length branch in bit 0x10L for a non-empty name or 0x8L for an empty
            // one, above the three mapped flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBankNameGetValueLength0GT0UnboxModelBankNameGetValueLength0ADD0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBankNameGetValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The strings are resolved through the TextView's own resources. Example: a null
                // or empty name gives length 0 and isEmpty true, so the cancel string is shown;
                // "abc" gives length 3 and the ok string.
                textView27Resources = textView27.getResources();
                // read model.bankName.getValue().isEmpty() ? @string/cancel : @string/ok
                viewGetResourcesGetStringAndroidGetStringTextView27ResourcesOkViewGetResourcesGetStringCancel = ((modelBankNameGetValueIsEmpty) ? (textView27Resources.getString(R.string.cancel)) : (textView27Resources.getString(R.string.ok)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBankName, modelBankNameGetValue);
            // Example: "abc" has length 3, so the ImageView is VISIBLE; a null name counts as
            // length 0 and the ImageView is GONE, taking no space.
            this.mboundView3.setVisibility(modelBankNameGetValueLength0GT0UnboxModelBankNameGetValueLength0ADD0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, viewGetResourcesGetStringAndroidGetStringTextView27ResourcesOkViewGetResourcesGetStringCancel);
        }
        // These calls do not depend on the model, so they run only when 0x4L is set, as through
        // invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.linearLayout9, 18, 0, 0, 0, 0);
            this.mboundView3.setOnClickListener(mCallback1);
            this.textView27.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mModel once, and a click while no model is set does nothing. Source id 1 calls clear,
     * id 2 calls rightClick, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.edu.lkk.order.viewModel.SelectBankViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.clear();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.rightClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bankName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
