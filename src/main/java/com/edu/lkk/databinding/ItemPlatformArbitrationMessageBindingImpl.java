/*
 * Concrete binding for the arbitration message item. It shows the arbitration result, the
 * description and the attachment area from the model, and hides each one whose value is empty.
 * executeBindings reads the three values and counts null as length zero. It turns each measure
 * into GONE or VISIBLE, then sets the result and description text and gives each pair of views one
 * shared visibility. The FlowLayout is only shown or hidden here; nothing in this class adds
 * children to it.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPlatformArbitrationMessageBindingImpl extends ItemPlatformArbitrationMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view here is found through its binding tag, so no id map is
        // needed.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout. mboundView1 to mboundView5 are the bound TextViews, kept here rather
     * than as public fields of the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // 0x1: model changed, 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    public ItemPlatformArbitrationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the root and the TextViews, 6 for the FlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlatformArbitrationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tz.tzbaselib.impl.FlowLayout) bindings[6]
            );
        // Clears the marker tags once mapBindings has used them to find each view.
        this.flowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every 0x3 check below, so a full invalidate recomputes all
                // three sections.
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
            setModel((com.edu.lkk.order.item.PlatformArbitrationMessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.order.item.PlatformArbitrationMessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit and requests a rebind. The actual view updates wait for
            // executeBindings.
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
            // Take and reset the flags under the lock, so a concurrent setModel is not lost
            // between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetArbitralDescribe = null;
        java.lang.String modelGetArbitralResult = null;
        com.edu.lkk.order.item.PlatformArbitrationMessageModel model = mModel;
        java.util.List<com.edu.lkk.order.item.Attachment> modelGetArbitralAccessory = null;
        int modelArbitralAccessorySize = 0;
        int modelArbitralResultLength = 0;
        int modelArbitralDescribeLength = 0;
        boolean modelArbitralAccessoryIsEmpty = false;
        boolean modelArbitralResultIsEmpty = false;
        boolean modelArbitralDescribeIsEmpty = false;
        int modelArbitralAccessoryVisibility = 0;
        int modelArbitralResultVisibility = 0;
        int modelArbitralDescribeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values null. The length checks below treat null as
                // empty, so every section is hidden.
                if (model != null) {
                    // read model.getArbitralAccessory()
                    modelGetArbitralAccessory = model.getArbitralAccessory();
                    // read model.getArbitralResult()
                    modelGetArbitralResult = model.getArbitralResult();
                    // read model.getArbitralDescribe()
                    modelGetArbitralDescribe = model.getArbitralDescribe();
                }

                // A null list or string counts as size or length 0. For example, a result of ""
                // and a null result both make modelArbitralResultIsEmpty true.
                if (modelGetArbitralAccessory != null) {
                    modelArbitralAccessorySize = modelGetArbitralAccessory.size();
                }
                if (modelGetArbitralResult != null) {
                    modelArbitralResultLength = modelGetArbitralResult.length();
                }
                if (modelGetArbitralDescribe != null) {
                    modelArbitralDescribeLength = modelGetArbitralDescribe.length();
                }

                modelArbitralAccessoryIsEmpty = modelArbitralAccessorySize == 0;
                modelArbitralResultIsEmpty = modelArbitralResultLength == 0;
                modelArbitralDescribeIsEmpty = modelArbitralDescribeLength == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelArbitralAccessoryIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelArbitralResultIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelArbitralDescribeIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // empty sections are hidden
                modelArbitralAccessoryVisibility = ((modelArbitralAccessoryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For a result of "OK", the length is 2, so the result views become VISIBLE. For a
                // null description, the length stays 0, so both description views become GONE.
                modelArbitralResultVisibility = ((modelArbitralResultIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelArbitralDescribeVisibility = ((modelArbitralDescribeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sections come in pairs that share one visibility: mboundView5 with the FlowLayout
            // for attachments, mboundView1 with mboundView2 for the result, and mboundView3 with
            // mboundView4 for the description.
            this.flowLayout.setVisibility(modelArbitralAccessoryVisibility);
            this.mboundView1.setVisibility(modelArbitralResultVisibility);
            // The text is replaced on every pass, even when the view is hidden, so a recycled row
            // does not keep another item's result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetArbitralResult);
            this.mboundView2.setVisibility(modelArbitralResultVisibility);
            this.mboundView3.setVisibility(modelArbitralDescribeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetArbitralDescribe);
            this.mboundView4.setVisibility(modelArbitralDescribeVisibility);
            this.mboundView5.setVisibility(modelArbitralAccessoryVisibility);
        }
    }
}
