/*
 * Binds a conversation's messages to a `RecyclerView` with fetch-more support. Each holder class
 * from the factory is registered as an item type equal to its index in `holderClasses`, all
 * sharing one item layout. `getViewType` maps a message back to that index. The adapter also holds
 * per-message progress keyed by UUID, and the listener that holders call for resend taps and long
 * presses.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of a conversation; each kind of message has its own item binder.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /**
     * Told of taps on an item's send-again button and long presses on its content.
     */
    public interface ViewHolderEventListener {
        void onFailedBtnClick(IMMessage message);

        void onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }

    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    /**
     * The order of this list defines the view-type numbers, so registration and lookup must use
     * this same list.
     */
    private final List<Class<? extends MsgViewHolderBase>> holderClasses = MsgViewHolderFactory.getAllViewHolders();
    /**
     * Keyed by message UUID and kept only in memory for the adapter's lifetime.
     */
    private final Map<String, Float> progresses = new HashMap<>();
    private final boolean livingRoom;
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, boolean livingRoom) {
        super(recyclerView, data);
        this.livingRoom = livingRoom;
        for (int i = 0; i < holderClasses.size(); i++) {
            // Registers type i for `holderClasses.get(i)`.
            addItemType(i, R.layout.nim_message_item, holderClasses.get(i));
        }
    }

    @Override
    protected int getViewType(IMMessage message) {
        // `indexOf` returns -1 when the factory gives a class that is not in the list, and -1
        // matches no registered type.
        return holderClasses.indexOf(MsgViewHolderFactory.getViewHolderByType(message));
    }

    @Override
    protected String getItemKey(IMMessage message) {
        return message.getUuid();
    }

    /**
     * Whether the conversation is shown inside a live room.
     */
    public boolean isLivingRoom() {
        return livingRoom;
    }

    /**
     * The time shows above the first message and above one sent long after the one before.
     */
    public boolean needShowTime(int position) {
        // Example: messages at 10:00:00 and 10:06:00 differ by 360000 ms, which is more than
        // 300000, so the time shows. Exactly five minutes apart does not. Position 0
        // short-circuits, so `getItem(-1)` is never read.
        return position == 0 || getItem(position).getTime() - getItem(position - 1).getTime() > SHOW_TIME_INTERVAL;
    }

    public void setEventListener(ViewHolderEventListener listener) {
        eventListener = listener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        // A message with no stored progress reports 0.
        return progress == null ? 0 : progress;
    }
}
