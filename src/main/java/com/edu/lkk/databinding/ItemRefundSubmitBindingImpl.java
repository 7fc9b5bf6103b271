/*
 * Binds a RefundSubmitModel and an ApplyRefundViewModel to a single submit button. The model
 * supplies the button text and, through its state, the background tint, and a click runs one of
 * four view-model actions chosen by that same state. setModel sets bit 0x1, setViewModel bit 0x2
 * and invalidateAll bit 0x4, and each then requests a rebind. executeBindings rewrites the text
 * and tint for 0x1 or 0x4 and installs the click listener only for 0x4, while the click handler
 * reads both fields fresh when the click happens.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemRefundSubmitBindingImpl extends ItemRefundSubmitBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the two binding slots hold the root FrameLayout and the
        // button.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemRefundSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRefundSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundSubmit.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its Listener and source id 1, and it is
        // assigned before invalidateAll so the first pass can install it.
        this.clickCallback = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending 0x1 and 0x2 bits; 0x4 alone still redoes the text,
                // the tint and the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the model and id 3 the view model; any other id returns false.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundSubmitModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.edu.lkk.order.viewModel.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundSubmitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A view-model change alone (bit 0x2) updates no view in executeBindings, because the
        // click handler looks up mViewModel only when a click happens.
        notifyPropertyChanged(3);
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
        java.lang.String modelButtonHint = null;
        int modelState = 0;
        boolean modelStateEqualsStateFour = false;
        int refundSubmitTint = 0;
        com.edu.lkk.order.item.RefundSubmitModel Model = mModel;
        com.edu.lkk.order.viewModel.ApplyRefundViewModel ViewModel = mViewModel;

        // 0x5 tests for a model change or a full invalidation. With a null model the hint stays
        // null and the state stays 0, so the tint falls back to color_FFEB4B35.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read Model.state
                    modelState = Model.getState();
                    // read Model.buttonHint
                    modelButtonHint = Model.getButtonHint();
                }


                // read Model.state == 4
                modelStateEqualsStateFour = (modelState) == (4);


                if((dirtyFlags & 0x5L) != 0) {
                    if(modelStateEqualsStateFour) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Example: state 4 tints the button with main_color, and 0, 5 or any other value uses
            // color_FFEB4B35.
            if(modelStateEqualsStateFour) {
                refundSubmitTint = getColorFromResource(this.refundSubmit, R.color.main_color);
            } else {
                refundSubmitTint = getColorFromResource(this.refundSubmit, R.color.color_FFEB4B35);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundSubmit, modelButtonHint);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setBackgroundTint(this.refundSubmit, refundSubmitTint);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation, since the listener object never changes after
            // construction.
            this.refundSubmit.setOnClickListener(this.clickCallback);
        }
    }
    /**
     * Does nothing when the model is null. Otherwise the state picks the action: 4 calls
     * contactShop, 0 applyRefund, 5 confirmCollection, and every other value, such as 1, 2, 3 or a
     * negative number, calls cancelRefund. Each call is skipped when the view model is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.state
        int modelState = 0;
        // model.state == 5
        boolean modelStateEqualsStateFive = false;
        // model.state == 4
        boolean modelStateEqualsStateFour = false;
        // model.state == 0
        boolean modelStateEqualsStateZero = false;
        // Reading both fields into locals once keeps the state check and the call on the same
        // objects even if a setter runs during the click.
        com.edu.lkk.order.item.RefundSubmitModel myModel = mModel;
        com.edu.lkk.order.viewModel.ApplyRefundViewModel myViewModel = mViewModel;



        modelJavaLangObjectNull = (myModel) != (null);
        if (modelJavaLangObjectNull) {


            modelState = myModel.getState();

            modelStateEqualsStateFour = (modelState) == (4);
            if (modelStateEqualsStateFour) {

            // viewModel != null
            viewModelJavaLangObjectNull = (myViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                myViewModel.contactShop();
            }
            }
            else{
                modelStateEqualsStateZero = (modelState) == (0);
                if (modelStateEqualsStateZero) {

                // viewModel != null
                viewModelJavaLangObjectNull = (myViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    myViewModel.applyRefund();
                }
                }
                else {
                    modelStateEqualsStateFive = (modelState) == (5);
                    if (modelStateEqualsStateFive) {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (myViewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        myViewModel.confirmCollection();
                    }
                    }
                    else {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (myViewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        myViewModel.cancelRefund();
                    }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
