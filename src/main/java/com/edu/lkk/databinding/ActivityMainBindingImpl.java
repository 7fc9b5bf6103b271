package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.main.viewModel.MainViewModel;
import com.tz.tzbaselib.impl.DefaultDBAdapter;

/**
 * Binds the main tab bar: tab label colours follow model.tabIndex and the message badge vMsgRed
 * follows model.unReadSize.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the bindings array; 6 to 10 are views found by id, while 0 to 5
        // are tagged views bound through expressions.
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.main_home_icon, 7);
        sViewsWithIds.put(R.id.main_schedule_icon, 8);
        sViewsWithIds.put(R.id.main_message_icon, 9);
        sViewsWithIds.put(R.id.main_mine_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one past the highest slot index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 observes tabIndex and slot 1 observes unReadSize,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clearing the tags of expression-bound views removes the binding markers that mapBindings
        // used to locate them.
        this.vMsgRed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 marks every binding dirty, so both the colour and the visibility branches run on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 2 is the variable id for "model"; any other id is ignored and reported as not set.
        if (2 == variableId) {
            setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model sets bit 0x4, which is included in both the 0xd and 0xe masks, so colours
     * and badge visibility are both recomputed.
     */
    public void setModel(@Nullable MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUnReadSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabIndex, int fieldId) {
        // fieldId 0 is the generic change id; any other id is not treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUnReadSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelUnReadSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag layout: 0x1 is tabIndex, 0x2 is unReadSize, 0x4 is the model, and 0x8 means all. Masks
     * 0xd = 0x1|0x4|0x8 and 0xe = 0x2|0x4|0x8 select the tab and badge work respectively.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelTabIndexGet = null;
        com.edu.lkk.main.viewModel.MainViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelUnReadSize = null;
        java.lang.Integer modelUnReadSizeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTabIndex = null;
        int modelTabIndexValue = 0;
        boolean modelTabIndexInt0 = false;
        boolean modelTabIndexInt1 = false;
        boolean modelTabIndexInt2 = false;
        boolean modelTabIndexInt3 = false;
        int modelTabIndexInt0Color = 0;
        int modelTabIndexInt1Color = 0;
        int modelTabIndexInt2Color = 0;
        int modelTabIndexInt3Color = 0;
        int modelUnReadSizeGetInt0 = 0;
        boolean modelUnReadSizeGetInt0Boolean = false;
        int modelUnReadSizeGetInt0BooleanVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.tabIndex
                        modelTabIndex = model.getTabIndex();
                    }
                // This runs even when the model or LiveData is null, so a stale observer
                // registration in slot 0 is dropped.
                updateLiveDataRegistration(0, modelTabIndex);


                if (modelTabIndex != null) {
                    // read model.tabIndex.getValue()
                    modelTabIndexGet = modelTabIndex.getValue();
                }


                // safeUnbox turns a null value into 0, so a missing tabIndex highlights the first
                // tab.
                modelTabIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTabIndexGet);
                modelTabIndexInt2 = (modelTabIndexValue) == (2);
                modelTabIndexInt0 = (modelTabIndexValue) == (0);
                modelTabIndexInt1 = (modelTabIndexValue) == (1);
                modelTabIndexInt3 = (modelTabIndexValue) == (3);
            // Bits 0x10 through 0x2000 record which branch of each condition was taken; they are
            // never read after this point.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTabIndexInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTabIndexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTabIndexInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTabIndexInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the selected tab's label is highlighted, the others are greyed out
                modelTabIndexInt2Color = (modelTabIndexInt2) ? (com.edu.lkk.R.color.color_007EF2) : (com.edu.lkk.R.color.color_888A9C);
                modelTabIndexInt0Color = (modelTabIndexInt0) ? (com.edu.lkk.R.color.color_007EF2) : (com.edu.lkk.R.color.color_888A9C);
                modelTabIndexInt1Color = (modelTabIndexInt1) ? (com.edu.lkk.R.color.color_007EF2) : (com.edu.lkk.R.color.color_888A9C);
                modelTabIndexInt3Color = (modelTabIndexInt3) ? (com.edu.lkk.R.color.color_007EF2) : (com.edu.lkk.R.color.color_888A9C);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.unReadSize
                        modelUnReadSize = model.getUnReadSize();
                    }
                // Registration in slot 1 keeps the badge updated live; passing null removes the
                // old observer.
                updateLiveDataRegistration(1, modelUnReadSize);


                if (modelUnReadSize != null) {
                    // read model.unReadSize.getValue()
                    modelUnReadSizeGet = modelUnReadSize.getValue();
                }


                // read ModelUnReadSize.get() > 0
                modelUnReadSizeGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelUnReadSizeGet);
                // A null, zero or negative count hides the badge with GONE, so it takes up no
                // space.
                modelUnReadSizeGetInt0Boolean = (modelUnReadSizeGetInt0) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(modelUnReadSizeGetInt0Boolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ModelUnReadSize.get() > 0 ? View.VISIBLE : View.GONE
                modelUnReadSizeGetInt0BooleanVisibility = (modelUnReadSizeGetInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Tab labels map 1, 2, 3 and 5 to tab indexes 0 through 3; slot 4 is vMsgRed rather than a
        // label.
        if ((dirtyFlags & 0xdL) != 0) {
            DefaultDBAdapter.setTextColor(this.mboundView1, modelTabIndexInt0Color);
            DefaultDBAdapter.setTextColor(this.mboundView2, modelTabIndexInt1Color);
            DefaultDBAdapter.setTextColor(this.mboundView3, modelTabIndexInt2Color);
            DefaultDBAdapter.setTextColor(this.mboundView5, modelTabIndexInt3Color);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.vMsgRed.setVisibility(modelUnReadSizeGetInt0BooleanVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
