/*
 * Concrete binding for the pull-notification item. It maps twelve views into the base class's
 * fields and, whenever invalidateAll has run, passes fixed radius values for itemLayout,
 * tvMessageContent and vUnreadTip to DefaultDBAdapter.setViewRadius. No view reads the model, so a
 * pass with no 0x2 bit does nothing. Text and images for this row are not set by this class.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemPullNotificationBindingImpl extends ItemPullNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views with ids but no bound expression, placed at slots 4 to 11 of the binding
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.tv_message_time, 5);
        sViewsWithIds.put(R.id.swipe_menu_layout, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_message_title, 8);
        sViewsWithIds.put(R.id.tv_look_more, 9);
        sViewsWithIds.put(R.id.iv_pull_style, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x2: constant radius bindings pending
    private long mDirtyFlags = -1L;

    public ItemPullNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 3 are the views with radius bindings, and 4 to 11 come
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPullNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Clears the marker tags of the views mapBindings found by tag, not by id.
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        this.vUnreadTip.setTag(null);
        setRootTag(root);
        // Schedules the pass that applies the radius values for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only place bit 0x2 is set, so the radius calls in executeBindings run once
                // per invalidate.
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
            setModel((com.edu.lkk.message.item.PullNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.message.item.PullNotificationModel Model) {
        // Only stores the model. No bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mModel = Model;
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
            // Take and clear the flags under the lock, so an invalidate during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.itemLayout, 10, 0, 0, 0, 0);
            // Unlike the other two calls, which pass one leading value, this one passes 0 first
            // and 5 in the last two positions.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.tvMessageContent, 0, 0, 0, 5, 5);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.vUnreadTip, 6, 0, 0, 0, 0);
        }
    }
}
