/*
 * Runs one conversation. `onViewCreated` builds a `Container` from the arguments and wires the
 * `MsgAdapter` to the shared `items` list. It then registers the incoming-message and clear
 * observers and loads the first history page; `onDestroyView` unregisters both observers. `items`
 * is the adapter's data, so every add or clear here is followed by a notify. `onResume` and
 * `onPause` tell the SDK which conversation is in front. Outgoing messages go through `send`,
 * which marks their status from the server result code.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.MsgAdapter;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * A P2P or team conversation: its history from the IM service, newer messages as they arrive, and
 * a text box to send with. Arguments: "account" (the other user or the team), "type" (the
 * SessionTypeEnum) and, inside a live room, "roomId".
 */
public class MessageFragment extends TFragment implements ModuleProxy {

    /**
     * Page size for history queries. A page shorter than this tells the adapter there is nothing
     * older.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    protected Container container;
    /**
     * The same list object is handed to the adapter, so changing it changes what the list shows.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private RecyclerView listView;
    private MsgAdapter adapter;
    private EditText input;

    /**
     * Receives batches from every conversation and appends only those of this session. Refresh and
     * scroll happen once per batch, not once per message.
     */
    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        boolean added = false;
        for (IMMessage message : messages) {
            if (isMyMessage(message)) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    };

    /**
     * Clears only when the cleared session id equals this account; the session type is not
     * compared.
     */
    private final MessageListPanelHelper.LocalMessageObserver clearObserver = sessionId -> {
        if (TextUtils.equals(sessionId, container.account)) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String account = args.getString("account");
        SessionTypeEnum type = (SessionTypeEnum) args.getSerializable("type");
        // Must be set before anything that reads `container.account` runs, including both
        // observers and `loadHistory`.
        container = new Container(getActivity(), account, type, this);

        listView = view.findViewById(R.id.nim_message_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Live-room mode is on exactly when a non-empty "roomId" argument is present.
        adapter = new MsgAdapter(listView, items, !TextUtils.isEmpty(args.getString("roomId")));
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public void onFailedBtnClick(IMMessage message) {
                // The status is reset first, so the item shows as sending while the resend is in
                // flight.
                message.setStatus(MsgStatusEnum.sending);
                send(message, true);
            }

            @Override
            public void onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
                // Only text messages are copied; long presses on other types are ignored.
                if (isLongClickEnabled() && item.getMsgType() == MsgTypeEnum.text) {
                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, item.getContent()));
                    ToastUtils.showShort(R.string.nim_message_copied);
                }
            }
        });
        // Older pages load whenever the adapter asks for more. `loadHistory` anchors on
        // `items.get(0)`, so each request continues from the oldest shown message.
        adapter.setOnFetchMoreListener(this::loadHistory);
        listView.setAdapter(adapter);

        input = view.findViewById(R.id.nim_message_input);
        view.findViewById(R.id.nim_message_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            // Whitespace-only input is not sent, but accepted text is sent untrimmed.
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            // `sendMessage` always returns true here, so the box is cleared after every send.
            if (sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text), false)) {
                input.setText("");
            }
        });

        // Registered only after the adapter exists, because the observer calls into it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this conversation as the one being viewed while the screen is in front. `onPause`
        // resets it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(container.account, container.sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same instances registered in `onViewCreated`. Otherwise callbacks would
        // keep reaching this fragment after its view is gone.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
        super.onDestroyView();
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && TextUtils.equals(message.getSessionId(), container.account);
    }

    /**
     * Fetches the messages before the oldest one shown (the newest ones at first).
     */
    private void loadHistory() {
        // With nothing shown, the anchor is an empty message for this session with time 0.
        // Otherwise it is the oldest shown message, so each page continues further back.
        IMMessage anchor = items.isEmpty()
                ? MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0)
                : items.get(0);
        // Captured before the asynchronous query, so the scroll decision reflects the list as it
        // was when the request was made.
        boolean first = items.isEmpty();
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The result may be null on failure; an empty list then ends fetch-more.
                        List<IMMessage> messages = result == null ? new ArrayList<>() : result;
                        // Example: 20 messages returned means `fetchMoreComplete`, so more may be
                        // requested. 7 returned means `fetchMoreEnd`, so no further requests are
                        // made. The page goes to the adapter rather than being added to `items`
                        // here.
                        if (messages.size() < LOAD_MESSAGE_COUNT) {
                            adapter.fetchMoreEnd(messages, true);
                        } else {
                            adapter.fetchMoreComplete(messages);
                        }
                        if (first) {
                            scrollToBottom();
                        }
                    }
                });
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            // Guarded because an empty list has no position to scroll to.
            listView.scrollToPosition(adapter.getBottomDataPosition());
        }
    }

    private void send(IMMessage message, boolean resend) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Only code 200 counts as success. Any other code marks the message as failed,
                // which is the state from which `onFailedBtnClick` resends it.
                message.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
                adapter.notifyDataSetChanged();
            }
        });
        // This immediate refresh shows the sending state before the callback arrives.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean sendMessage(IMMessage msg, boolean isQuestion) {
        // Appended locally before the server answers, so the message appears at once.
        items.add(msg);
        send(msg, false);
        scrollToBottom();
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        // Always true, so long-press copying of text messages is always on.
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
