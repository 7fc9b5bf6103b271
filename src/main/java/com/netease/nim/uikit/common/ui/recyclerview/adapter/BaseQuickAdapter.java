/*
 * Base RecyclerView adapter over a mutable list. The constructor records the context, the single
 * layout and the data, and hooks a scroll listener that tracks whether the list is moving. Each
 * bind passes that state to convert so subclasses can postpone costly work during a fling;
 * multi-type subclasses override getLayoutId to pick a layout per type.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a data list: inflates the item layout and lets the subclass bind each item.
 * It knows whether the list is scrolling, so binding can skip heavy work meanwhile.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected final Context mContext;
    protected final int mLayoutResId;
    /**
     * Never null: both constructor and setNewData replace null with an empty list.
     */
    protected List<T> mData;
    private boolean scrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.mContext = recyclerView.getContext();
        this.mLayoutResId = layoutResId;
        // A non-null list is held as given, not copied, so outside changes show once notified.
        this.mData = data == null ? new ArrayList<>() : data;
        // The listener is added for each adapter made and never removed by this class.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Dragging and settling both count as scrolling; only idle clears it.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public BaseQuickAdapter(RecyclerView recyclerView, List<T> data) {
        // Layout 0 only works when getLayoutId is overridden; inflating resource 0 throws.
        this(recyclerView, 0, data);
    }

    protected abstract void convert(K holder, T item, int position, boolean isScrolling);

    /**
     * Layout of the items of a view type.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        // Always a plain BaseViewHolder, so K must be BaseViewHolder itself, otherwise a cast
        // fails later.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The scroll state is read at bind time, not when the holder was created.
        convert(holder, getItem(position), position, scrolling);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to size - 1.
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        // Replaces the list and redraws every row.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void notifyDataItemChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Items appear without an animation; this adapter plays none.
     */
    public void closeLoadAnimation() {
    }
}
