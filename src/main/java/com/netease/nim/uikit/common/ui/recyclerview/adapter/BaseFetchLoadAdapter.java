/*
 * Adds paging at the top of the list to BaseQuickAdapter. Binding position 0 asks the fetch
 * listener for older items, and the fetching flag holds back further asks until fetchMoreComplete
 * or fetchMoreEnd clears it. Both put the new items in front of the old ones, and fetchMoreEnd may
 * switch fetching off for good. A listener that never answers leaves fetching true, so no more
 * requests are sent.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.loadmore.LoadMoreView;

import java.util.List;

/**
 * A list that fetches older items when its top is reached (a message history) and may load newer
 * ones at its bottom.
 */
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    /**
     * Cleared only by fetchMoreEnd with gone true.
     */
    private boolean fetchMoreEnable = true;
    /**
     * True from the request until one of the completion calls; it keeps a re-bound top row from
     * asking twice.
     */
    private boolean fetching;
    private LoadMoreView fetchMoreView;
    private LoadMoreView loadMoreView;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    public void setFetchMoreView(LoadMoreView view) {
        fetchMoreView = view;
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        // All four must hold: top row bound, fetching enabled, no request pending and a listener
        // set.
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            // Posted so the listener runs after the current bind; changing the adapter's data
            // during a bind is not allowed by RecyclerView.
            holder.itemView.post(() -> fetchMoreListener.onFetchMoreRequested());
        }
    }

    /**
     * Older items arrived and more may follow.
     */
    public void fetchMoreComplete(List<T> data) {
        // Items go in before the flag clears, so the next top bind sees the new first row.
        addFetched(data);
        fetching = false;
    }

    /**
     * The last older items arrived; no more fetching (unless asked to go on).
     */
    public void fetchMoreEnd(List<T> data, boolean gone) {
        addFetched(data);
        // gone false leaves fetching on: fetchMoreEnd(list, false) acts like fetchMoreComplete.
        fetchMoreEnable = !gone;
        fetching = false;
    }

    private void addFetched(List<T> data) {
        if (data != null && !data.isEmpty()) {
            // Prepends, so earlier rows shift down: with 20 rows and 10 fetched, the old row 0 is
            // now at 10. Null or empty input changes nothing.
            mData.addAll(0, data);
            notifyItemRangeInserted(0, data.size());
        }
    }

    /**
     * Position of the newest item.
     */
    public int getBottomDataPosition() {
        // -1 when the list is empty.
        return mData.size() - 1;
    }
}
