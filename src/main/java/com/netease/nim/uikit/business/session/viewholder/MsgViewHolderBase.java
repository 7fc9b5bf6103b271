/*
 * Binds one message into a recycled item view. convert stores the message and context, finds the
 * common widgets and inflates the subclass content layout once. refresh then sets the time, avatar
 * and name, send state, bubble side and listeners before the subclass binds its content.
 * Subclasses supply the content layout and binding, and can override hooks to drop the avatar,
 * bubble or receipt or to centre the item. All state is per bind and is overwritten on the next
 * convert.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.adapter.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Base of a message item in a conversation: time, avatar, sender name and send state around a
 * content area that the subclass fills.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * These four are reset on every convert, so they describe whichever message the recycled view
     * shows now.
     */
    protected Context context;
    protected IMMessage message;
    protected View view;
    protected BaseMultiItemFetchLoadAdapter adapter;

    protected TextView timeTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected LinearLayout nameContainer;
    protected TextView nameTextView;
    protected FrameLayout contentContainer;
    protected View alertButton;
    protected ProgressBar progressBar;
    protected TextView readReceiptTextView;

    /**
     * Whether the conversation is shown inside a live room.
     */
    protected boolean mIsLvingRoomMessage;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Inflated into contentContainer only the first time a view is bound, since recycled views
     * keep their children.
     */
    protected abstract int getContentResId();

    /**
     * Called on every bind, after that inflation, to find the subclass's views again.
     */
    protected abstract void inflateContentView();

    /**
     * Runs last in refresh, after the layout direction and listeners are set.
     */
    protected abstract void bindContentView();

    /**
     * Runs after everything else in convert and receives the raw holder.
     */
    protected void bindHolder(BaseViewHolder holder) {
    }

    protected void onItemClick() {
    }

    /**
     * @return true when the long click was handled here
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * Returning 0 from this or from rightBackground leaves the content without a bubble.
     */
    protected int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    /**
     * A middle item (a notice) spans the width with no avatar.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /**
     * Fetches the message's file (or its thumbnail) from the IM service.
     */
    protected void downloadAttachment() {
        // Only FileAttachment messages are fetched; for any other attachment this does nothing.
        if (message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    /**
     * The adapter passed in must be a MsgAdapter; any other type fails with ClassCastException on
     * the first bind.
     */
    protected final MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Each view must already have layout parameters, since they are edited in place and then set
     * again.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // These fields are set before inflate and refresh, which read them.
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;
        mIsLvingRoomMessage = getMsgAdapter().isLivingRoom();
        inflate();
        refresh(position);
        bindHolder(holder);
    }

    private void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        nameContainer = findViewById(R.id.message_item_name_layout);
        nameTextView = findViewById(R.id.message_item_nickname);
        contentContainer = findViewById(R.id.message_item_content);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        readReceiptTextView = findViewById(R.id.message_item_read_receipt);
        // A recycled view already holds the content layout; inflating again would stack a second
        // copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(context, getContentResId(), contentContainer);
        }
        inflateContentView();
    }

    private void refresh(int position) {
        // Content binding comes last, so subclasses see the avatar, status and bubble side already
        // set.
        setTime(position);
        setAvatarAndName();
        setStatus();
        setLayoutDirection();
        setListeners();
        bindContentView();
    }

    private void setTime(int position) {
        // The adapter decides for each position whether a timestamp shows.
        if (getMsgAdapter().needShowTime(position)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(DateUtils.formatDateTime(context, message.getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setAvatarAndName() {
        boolean showAvatar = isShowHeadImage() && !isMiddleItem();
        // Received messages use the left avatar and sent ones the right; the other side is always
        // hidden.
        ImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        ImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        hide.setVisibility(View.GONE);
        show.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        // Looked up even when the avatar is hidden, because the name below may need it.
        NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        if (showAvatar) {
            // A null user loads a null model, so the error drawable shows the default avatar.
            Glide.with(show).load(user == null ? null : user.getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                    .into(show);
        }
        // Names show only for received, non-middle messages in team sessions.
        boolean showName = isReceivedMessage() && !isMiddleItem() && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            String name = user == null ? null : user.getName();
            if (TextUtils.isEmpty(name)) {
                // Falls back from the provider name to the message nickname to the account; with
                // no user info and an empty nick, the account id is shown.
                name = TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick();
            }
            nameTextView.setText(name);
        }
    }

    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // The spinner shows only while sending and the alert only after failure; other states show
        // neither.
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // Read receipts show only on sent, non-middle P2P messages the peer has read, and only
        // when the subclass allows them.
        boolean read = shouldDisplayReceipt() && !isReceivedMessage() && !isMiddleItem()
                && message.getSessionType() == SessionTypeEnum.P2P && message.isRemoteRead();
        readReceiptTextView.setVisibility(read ? View.VISIBLE : View.GONE);
    }

    private void setLayoutDirection() {
        // The content is moved within its LinearLayout parent. It is removed first, since a view
        // that has a parent cannot be added again, then put at index 0 for received messages or at
        // the end for sent ones.
        LinearLayout body = (LinearLayout) contentContainer.getParent();
        body.removeView(contentContainer);
        if (isMiddleItem()) {
            // Middle items are centred, placed first and never get a bubble.
            nameContainer.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            body.addView(contentContainer, 0);
            contentContainer.setBackground(null);
            return;
        }
        boolean received = isReceivedMessage();
        nameContainer.setGravity(received ? android.view.Gravity.START : android.view.Gravity.END);
        body.addView(contentContainer, received ? 0 : body.getChildCount());
        int background = received ? leftBackground() : rightBackground();
        // A bubble needs both isShowBubble and a non-zero resource; otherwise any background from
        // a previous bind is cleared.
        if (isShowBubble() && background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
    }

    private void setListeners() {
        // Fetched once per bind; a null listener makes the alert button and the adapter long click
        // do nothing.
        MsgAdapter.ViewHolderEventListener listener = getMsgAdapter().getEventListener();
        alertButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFailedBtnClick(message);
            }
        });
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> {
            // The subclass gets the long click first; the adapter listener runs only when
            // onItemLongClick returns false.
            if (!onItemLongClick() && listener != null) {
                listener.onViewHolderLongClick(contentContainer, view, message);
                return true;
            }
            return false;
        });
        View.OnClickListener avatarClick = v -> {
            // Checked at click time, so a session listener set after binding still receives avatar
            // clicks.
            if (NimUIKitImpl.getSessionListener() != null) {
                NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
    }
}
