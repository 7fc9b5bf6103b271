/*
 * Drives the two price-order buttons of a search-price menu from a SearchResultViewModel. It
 * observes the model's priceOrderType LiveData: whichever view matches the current value (2 for
 * mboundView2, 3 for textView11) gets the main-color background and white text, and the other gets
 * a light background and dark text. Clicks on either view reach _internalCallbackOnClick through
 * the shared OnClickListener proxy, which calls selectOrderPriceType with 2 or 3. Three dirty bits
 * drive executeBindings: 0x1 when the LiveData changes, 0x2 when setModel runs, and 0x4 from
 * invalidateAll. The 0x4 bit alone also installs the click listeners and the corner radius.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class MenuSearchPriceBindingImpl extends MenuSearchPriceBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView10 only needs a slot, 3, so the superclass can receive it; no expression here
        // binds it.
        sViewsWithIds.put(R.id.textView10, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuSearchPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: 0 root, 1 textView11, 2 mboundView2 and 3 textView10.
        // The private constructor indexes the array with these numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuSearchPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, slot 0, which
        // updateLiveDataRegistration later ties to priceOrderType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they have been captured
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        // Source id 1 reaches case 1, which selects type 3; it is attached to textView11.
        mCallback23 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees bit 0x4 and applies everything, including
        // the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR. Bit 0x4 alone passes the 0x7 mask in
                // executeBindings, so the colors are refreshed along with the one-time setup.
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
        // 2 is the variable id for model; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setModel((com.edu.lkk.main.viewModel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.main.viewModel.SearchResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read model.getPriceOrderType() and move
            // the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the priceOrderType LiveData registered in executeBindings; other slots
                // report no change.
                return onChangeModelPriceOrderType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPriceOrderType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceOrderType, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        int modelPriceOrderType2DefaultMboundView2TextColorAndroidColorWhiteModelPriceOrderType3BgBgColors = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceOrderType = null;
        int integerSafeUnboxModelPriceOrderType = 0;
        int modelPriceOrderType3DefaultTextView11TextColorAndroidColorWhiteModelPriceOrderType3Default = 0;
        boolean integerSafeUnboxModelPriceOrderType2 = false;
        boolean integerSafeUnboxModelPriceOrderType3 = false;
        int mboundView2BgBgColorsColorFFF4F4F4MboundView2BgBgColorsMainColor = 0;
        int textView11BgBgColorsColorFFF4F4F4TextView11BgBgColorsMainColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.priceOrderType
                    modelPriceOrderType = model.getPriceOrderType();
                }
            // Re-registers slot 0 on the current LiveData, or on null when there is no model, so
            // that a replaced model stops updating this binding.
            updateLiveDataRegistration(0, modelPriceOrderType);


            if ((dirtyFlags & 0x7L) != 0) {
                // read ViewDataBinding.safeUnbox(model.priceOrderType)
                integerSafeUnboxModelPriceOrderType = androidx.databinding.ViewDataBinding.safeUnbox((modelPriceOrderType != null) ? modelPriceOrderType.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read ViewDataBinding.safeUnbox(ModelPriceOrderType) == 2
                integerSafeUnboxModelPriceOrderType2 = (integerSafeUnboxModelPriceOrderType) == (2);
                // read ViewDataBinding.safeUnbox(ModelPriceOrderType) == 3
                integerSafeUnboxModelPriceOrderType3 = (integerSafeUnboxModelPriceOrderType) == (3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(integerSafeUnboxModelPriceOrderType2) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            if(integerSafeUnboxModelPriceOrderType3) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read ModelPriceOrderType == 2 ? @color/white : @color/color_FF333537
                modelPriceOrderType2DefaultMboundView2TextColorAndroidColorWhiteModelPriceOrderType3BgBgColors = ((integerSafeUnboxModelPriceOrderType2) ? (R.color.white) : (R.color.color_FF333537));
                // read ModelPriceOrderType == 2 ? @color/main_color : @color/color_FFF4F4F4
                mboundView2BgBgColorsColorFFF4F4F4MboundView2BgBgColorsMainColor = ((integerSafeUnboxModelPriceOrderType2) ? (getColorFromResource(mboundView2, R.color.main_color)) : (getColorFromResource(mboundView2, R.color.color_FFF4F4F4)));
                // read ModelPriceOrderType == 3 ? @color/main_color : @color/color_FFF4F4F4
                textView11BgBgColorsColorFFF4F4F4TextView11BgBgColorsMainColor = ((integerSafeUnboxModelPriceOrderType3) ? (getColorFromResource(textView11, R.color.main_color)) : (getColorFromResource(textView11, R.color.color_FFF4F4F4)));
                // read ModelPriceOrderType == 3 ? @color/white : @color/color_FF333537
                modelPriceOrderType3DefaultTextView11TextColorAndroidColorWhiteModelPriceOrderType3Default = ((integerSafeUnboxModelPriceOrderType3) ? (R.color.white) : (R.color.color_FF333537));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The resolved color int is wrapped in a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2BgBgColorsColorFFF4F4F4MboundView2BgBgColorsMainColor));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.mboundView2, modelPriceOrderType2DefaultMboundView2TextColorAndroidColorWhiteModelPriceOrderType3BgBgColors);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView11, androidx.databinding.adapters.Converters.convertColorToDrawable(textView11BgBgColorsColorFFF4F4F4TextView11BgBgColorsMainColor));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.textView11, modelPriceOrderType3DefaultTextView11TextColorAndroidColorWhiteModelPriceOrderType3Default);
        }
        // Listeners and corner radius do not depend on the model, so only a full invalidation
        // (0x4) applies them, not a LiveData or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback24);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView2, 15, 0, 0, 0, 0);
            this.textView11.setOnClickListener(mCallback23);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.textView11, 15, 0, 0, 0, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read fresh in each case; if it is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 1 is textView11, which stands for order type 3.
                    model.selectOrderPriceType(3);
                }
                break;
            }
            case 2: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 2 is mboundView2, which stands for order type 2.
                    model.selectOrderPriceType(2);
                }
                break;
            }
        }
    }
}
