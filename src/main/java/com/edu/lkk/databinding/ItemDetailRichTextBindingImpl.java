/*
 * Turns the model's actionIcon string into styled text with Html.fromHtml and shows it in the
 * richText view. setModel and invalidateAll mark dirty bits and request a rebind. executeBindings
 * swaps the bits out under the lock, then redoes the HTML parse and setText whenever bit 0x1 or
 * 0x2 was set. A null model or a null actionIcon leaves the view with null text.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemDetailRichTextBindingImpl extends ItemDetailRichTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapped array holds rich_text and slot 0 the root, hence 2 slots in the
        // constructor.
        sViewsWithIds.put(R.id.rich_text, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemDetailRichTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDetailRichTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than ORing is enough, since either bit leads to the same full
                // refresh under the 0x3 mask.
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
        // Only the id that setModel notifies with is accepted; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (2 == variableId) {
            setModel((com.edu.lkk.course.item.DetailRichTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.course.item.DetailRichTextModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        com.edu.lkk.course.item.DetailRichTextModel model = mModel;
        java.lang.String modelActionIcon = null;
        java.lang.CharSequence richTextText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.actionIcon
                modelActionIcon = model.getActionIcon();
            }
            // read Html.fromHtml(model.actionIcon)
            richTextText = (modelActionIcon == null) ? (null) : (android.text.Html.fromHtml(modelActionIcon));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.richText, richTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
