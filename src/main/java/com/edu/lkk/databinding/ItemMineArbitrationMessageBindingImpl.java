/*
 * Populates the item_mine_arbitration_message layout from a MineArbitrationMessageModel. The
 * arbitration type, description and phone strings are shown as text. Each of them, and the
 * accessory list, hides its pair of views when empty or null. setModel records a change in a
 * locked dirty-flag word and requests a rebind. executeBindings takes and clears that word, reads
 * the model once, and updates text and visibility when bit 0x1 or 0x2 is present.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.order.item.MineArbitrationMessageModel;

public class ItemMineArbitrationMessageBindingImpl extends ItemMineArbitrationMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is given. The constructor takes slots 0 to 8 from the array returned by
        // mapBindings, with slot 0 the root and slot 6 the FlowLayout passed up to the superclass.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Slot 6 has no field here because flowLayout in the superclass already holds it.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemMineArbitrationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMineArbitrationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.tz.tzbaselib.impl.FlowLayout) bindings[6]
        );
        // Tags are cleared after mapBindings has used them. flowLayout is handled first since the
        // superclass constructor has already set it.
        this.flowLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get their initial text and visibility
        // without a call to setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with just 0x2, which falls inside the 0x3 mask that
            // executeBindings checks, so it forces a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches the id setModel sends to notifyPropertyChanged. Any other id yields false
        // with no effect, and a wrong object type throws ClassCastException.
        if (2 == variableId) {
            setModel((MineArbitrationMessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MineArbitrationMessageModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Uses OR so that a 0x2 bit still pending from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners about property id 2 before asking for the rebind.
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
        // The snapshot and reset happen under one lock, so a concurrent setModel leaves a new bit
        // set and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelArbitralType = null;
        java.lang.String modelArbitralPhone = null;
        java.util.List<com.edu.lkk.order.item.Attachment> modelArbitralAccessory = null;
        // Captures the model once so that all reads in this pass come from one instance.
        com.edu.lkk.order.item.MineArbitrationMessageModel model = mModel;
        java.lang.String modelArbitralDescribe = null;
        int modelArbitralAccessoryInt0 = 0;
        int modelArbitralPhoneInt0 = 0;
        boolean modelArbitralPhoneInt0Boolean1 = false;
        int modelArbitralAccessoryInt0Int8Int0 = 0;
        int modelArbitralPhoneInt0Int8Int0 = 0;
        int modelArbitralTypeInt0 = 0;
        int modelArbitralAccessoryInt0Int1Int0 = 0;
        int modelArbitralDescribeInt0 = 0;
        boolean modelArbitralTypeInt0Boolean1 = false;
        boolean modelArbitralDescribeInt0Boolean1 = false;
        int modelArbitralTypeInt0Int8Int0 = 0;
        int modelArbitralDescribeInt0Int8Int0 = 0;

        // Unless bit 0x1 or 0x2 is set, the values keep their null, 0 and false defaults, and the
        // view updates further down are skipped too.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all four values stay null and count as empty. The texts are then
            // set to null and every visibility becomes 8.
            if (model != null) {
                // read model.arbitralType
                modelArbitralType = model.getArbitralType();
                // read model.arbitralPhone
                modelArbitralPhone = model.getArbitralPhone();
                // read model.arbitralAccessory
                modelArbitralAccessory = model.getArbitralAccessory();
                // read model.arbitralDescribe
                modelArbitralDescribe = model.getArbitralDescribe();
            }


            // read model.arbitralPhone.length()
            modelArbitralPhoneInt0 = modelArbitralPhone != null ? modelArbitralPhone.length() : 0;
            // read model.arbitralAccessory.size()
            modelArbitralAccessoryInt0 = modelArbitralAccessory != null ? modelArbitralAccessory.size() : 0;
            // read model.arbitralType.length()
            modelArbitralTypeInt0 = modelArbitralType != null ? modelArbitralType.length() : 0;
            // read model.arbitralDescribe.length()
            modelArbitralDescribeInt0 = modelArbitralDescribe != null ? modelArbitralDescribe.length() : 0;


            // read model.arbitralPhone.length() == 0
            modelArbitralPhoneInt0Boolean1 = (modelArbitralPhoneInt0) == (0);
            // read model.arbitralAccessory.size() == 0
            modelArbitralAccessoryInt0Int1Int0 = ((modelArbitralAccessoryInt0) == (0)) ? (1) : (0);
            // read model.arbitralType.length() == 0
            modelArbitralTypeInt0Boolean1 = (modelArbitralTypeInt0) == (0);
            // read model.arbitralDescribe.length() == 0
            modelArbitralDescribeInt0Boolean1 = (modelArbitralDescribeInt0) == (0);
            // Marks in the local copy which branch each condition chose, as listed in the flag
            // mapping at the end; mDirtyFlags itself is not updated here.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelArbitralAccessoryInt0Int1Int0 != 0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelArbitralTypeInt0Boolean1 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelArbitralDescribeInt0Boolean1 ? 0x20L : 0x10L;
            }
            // read model.arbitralAccessory.size() == 0 ? 8 : 0
            modelArbitralAccessoryInt0Int8Int0 = (modelArbitralAccessoryInt0Int1Int0 != 0) ? (8) : (0);
            // read model.arbitralType.length() == 0 ? 8 : 0
            modelArbitralTypeInt0Int8Int0 = (modelArbitralTypeInt0Boolean1) ? (8) : (0);
            // read model.arbitralDescribe.length() == 0 ? 8 : 0
            modelArbitralDescribeInt0Int8Int0 = (modelArbitralDescribeInt0Boolean1) ? (8) : (0);
            // Records the phone result the same way: 0x200 when empty and 0x100 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelArbitralPhoneInt0Boolean1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read model.arbitralPhone.length() == 0 ? 8 : 0
            modelArbitralPhoneInt0Int8Int0 = (modelArbitralPhoneInt0Boolean1) ? (8) : (0);
        }
        // The numbers are View visibility constants, where 8 is GONE and 0 is VISIBLE. For
        // example, a description of "Late" has length 4 and gives 0, so views 3 and 4 show it. An
        // empty phone string has length 0 and gives 8, so views 7 and 8 are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The FlowLayout and view 5 follow the accessory size, views 1 and 2 the type, views 3
            // and 4 the description, and views 7 and 8 the phone. Text goes only to views 2, 4 and
            // 8.
            this.flowLayout.setVisibility(modelArbitralAccessoryInt0Int8Int0);
            this.mboundView1.setVisibility(modelArbitralTypeInt0Int8Int0);
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so rebinding
            // the same model leaves the text views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelArbitralType);
            this.mboundView2.setVisibility(modelArbitralTypeInt0Int8Int0);
            this.mboundView3.setVisibility(modelArbitralDescribeInt0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelArbitralDescribe);
            this.mboundView4.setVisibility(modelArbitralDescribeInt0Int8Int0);
            this.mboundView5.setVisibility(modelArbitralAccessoryInt0Int8Int0);
            this.mboundView7.setVisibility(modelArbitralPhoneInt0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelArbitralPhone);
            this.mboundView8.setVisibility(modelArbitralPhoneInt0Int8Int0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.arbitralAccessory.size() == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.arbitralAccessory.size() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.arbitralDescribe.length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.arbitralDescribe.length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.arbitralType.length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.arbitralType.length() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.arbitralPhone.length() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): model.arbitralPhone.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
