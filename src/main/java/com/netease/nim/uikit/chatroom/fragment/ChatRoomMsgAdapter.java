/*
 * Binds chat-room messages to the recycler list, picking an item binder class for each message
 * from the view holder factory. Each binder class is registered under its index in one list, and
 * that index is the view type. Messages are keyed and found by uuid. Progress per message is kept
 * in a map keyed by the same uuid.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.viewholder.ChatRoomMsgViewHolderFactory;
import com.netease.nim.uikit.chatroom.viewholder.ChatRoomMsgViewNewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of the live room's chat; each kind of message has its own item binder.
 */
public class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, BaseViewHolder> {

    /**
     * Told of taps on an item's send-again button and sender name, and long presses on its content.
     */
    public interface ViewHolderEventListener {
        void onFailedBtnClick(IMMessage message);

        void onNameClick(String account);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }

    /**
     * The order of this list fixes each binder's view type number, and both the constructor and
     * getViewType rely on it.
     */
    private final List<Class<? extends ChatRoomMsgViewNewHolderBase>> holderClasses = ChatRoomMsgViewHolderFactory.getAllViewHolders();
    private final Map<String, Float> progresses = new HashMap<>();
    private ViewHolderEventListener eventListener;
    private String uuid;

    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<ChatRoomMessage> data) {
        super(recyclerView, data);
        for (int i = 0; i < holderClasses.size(); i++) {
            // Every type uses the same item layout; the binders differ only in how they fill it.
            addItemType(i, R.layout.nim_chat_room_message_item, holderClasses.get(i));
        }
    }

    @Override
    protected int getViewType(ChatRoomMessage message) {
        // Finds the binder class the factory picks for this message and returns its position in
        // holderClasses.
        return holderClasses.indexOf(ChatRoomMsgViewHolderFactory.getViewHolderByType(message));
    }

    @Override
    protected String getItemKey(ChatRoomMessage message) {
        // The uuid is the key, so two messages with the same uuid count as one item.
        return message.getUuid();
    }

    public void setEventListener(ViewHolderEventListener listener) {
        eventListener = listener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Shows another list of messages (all of them, or the teachers' only).
     */
    public void setMdata(List<ChatRoomMessage> data) {
        // Only the list reference changes and nothing is notified here, so the caller must refresh
        // the list after the swap.
        mData = data;
    }

    public void clearData() {
        // Clears the list in place, so any other holder of this list sees it emptied too.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The newest message the other side has read.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void deleteItem(IMMessage message, boolean isRelateBlackList) {
        // Searches by uuid in order. Only the first match is removed, and the removal is announced
        // at that index.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUuid().equals(message.getUuid())) {
                mData.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void putProgress(IMMessage message, float progress) {
        // Overwrites any earlier value stored for the same message.
        progresses.put(message.getUuid(), progress);
    }

    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        // A message with no stored progress reads as 0.
        return progress == null ? 0 : progress;
    }
}
