/*
 * Base of the binders ItemTypes creates, one per view type and item key, each holding the adapter
 * it was built for.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one kind of item of a multi-type list into its view holder.
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    private final T adapter;

    /**
     * ItemTypes calls this one-argument constructor by reflection; subclasses must keep it public
     * with this signature.
     */
    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * Called on every bind of a matching item, possibly for different holders in turn.
     */
    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
