/*
 * Adds one view per adapter item to a vertical LinearLayout. The whole column is rebuilt from
 * scratch when the adapter is set, when the click listener is set, and whenever the adapter
 * reports a change. Items are never recycled, so the cost grows with the item count.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list laid out as a plain column (it does not scroll on its own), so it can sit inside a
 * scrolling view. It shows every item of its adapter and is rebuilt when the data changes.
 */
public class ViewGroupListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View currentView, View root, int pos);
    }

    private ListAdapter adapter;
    private OnItemClickListener listener;
    /**
     * A single instance, so that the same object can be unregistered from an old adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public ViewGroupListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ViewGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter first; otherwise its later changes would still rebuild
        // this column with the new adapter's data.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // Rebuilds so that the item views already shown get the new listener as well; a null
        // listener rebuilds them without click handlers.
        rebuild();
    }

    private void rebuild() {
        // Drops every old item view before asking the adapter again, so a column emptied by the
        // data stays empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passes no view to reuse, so the adapter creates a fresh view for every item on every
            // rebuild.
            View item = adapter.getView(i, null, this);
            // Copied into a final local so that each lambda keeps its own position instead of the
            // loop variable.
            final int pos = i;
            if (listener != null) {
                // Hands over the clicked item's view, this column as root, and the item's position
                // in the adapter.
                item.setOnClickListener(v -> listener.onItemClick(v, this, pos));
            }
            addView(item);
        }
    }
}
