/*
 * Multi-type version of BaseQuickAdapter without paging. Subclasses register each view type's
 * layout and binder class, then classify items by getViewType and getItemKey; ItemTypes does the
 * lookup and builds the binders.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.List;

/**
 * A list with several kinds of items, each with its own layout and binder class.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final ItemTypes<T, K> types = new ItemTypes<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    /**
     * Call for each type during setup; an unregistered type has no layout and fails on inflate.
     */
    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        types.add(type, layoutResId, viewHolderClass);
    }

    protected abstract int getViewType(T item);

    /**
     * The binder is cached per type and key together.
     */
    protected abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return types.layout(viewType);
    }

    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        // Hands the bind to the binder for this item's type and key, creating that binder on first
        // use.
        types.convert(this, getViewType(item), getItemKey(item), holder, item, position, isScrolling);
    }
}
