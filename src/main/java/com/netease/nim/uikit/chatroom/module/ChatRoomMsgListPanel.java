/*
 * Buffers incoming chat room messages, filters them and feeds them at a throttled rate into a
 * RecyclerView message list that holds at most 80 entries. onIncomingMessage checks each message's
 * room, lets gift handling (searchAta) and display filtering (filterMessage) claim it first, and
 * routes anything left to searchAttachment. Those steps either append the message to the pending
 * queue allChatRoomMessages or post sticky EventBus events and OnGiftSendListener callbacks for
 * control messages. A Timer task fires every 250 ms, hops to the UI thread and drains a batch from
 * the queue into items (and teacherItems for manager senders) through saveMessage. It reports
 * unseen counts through onBottomSend when the list is not at the bottom. SDK observers update send
 * status and transfer progress of shown items, and MsgItemEventListener handles resend, download,
 * copy, revoke and report actions from item views.
 */
package com.netease.nim.uikit.chatroom.module;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.AskAnswerAttachment;
import com.netease.nim.uikit.business.session.viewholder.CouponAttachment;
import com.netease.nim.uikit.business.session.viewholder.CourseAttachment;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftEndAttachment;
import com.netease.nim.uikit.business.session.viewholder.NewCustomAttachment;
import com.netease.nim.uikit.business.session.viewholder.StuAnswerAttachment;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity;
import com.netease.nim.uikit.chatroom.element.AllowAttachment;
import com.netease.nim.uikit.chatroom.element.AnnouncementAttachment;
import com.netease.nim.uikit.chatroom.element.AnswerQuestionsAttachment;
import com.netease.nim.uikit.chatroom.element.AskQuestionsAttachment;
import com.netease.nim.uikit.chatroom.element.ChangeRoleAttachment;
import com.netease.nim.uikit.chatroom.element.ChatSendOneAttachment;
import com.netease.nim.uikit.chatroom.element.ChatTextAttachment;
import com.netease.nim.uikit.chatroom.element.DeleteAttachment;
import com.netease.nim.uikit.chatroom.element.EndQuestionsAttachment;
import com.netease.nim.uikit.chatroom.element.FlowerAttachment;
import com.netease.nim.uikit.chatroom.element.KickOutAttachment;
import com.netease.nim.uikit.chatroom.element.MyCustomAttachment;
import com.netease.nim.uikit.chatroom.element.QuanCourseAttachment;
import com.netease.nim.uikit.chatroom.element.QueryAttachment;
import com.netease.nim.uikit.chatroom.element.RaiseHandAttachment;
import com.netease.nim.uikit.chatroom.element.RecallAttachment;
import com.netease.nim.uikit.chatroom.element.RefreshLivingRoomAttachment;
import com.netease.nim.uikit.chatroom.element.SendPictureAttachment;
import com.netease.nim.uikit.chatroom.element.StartClassAttachment;
import com.netease.nim.uikit.chatroom.element.SuccessAttachment;
import com.netease.nim.uikit.chatroom.element.TeaToStuAttachment;
import com.netease.nim.uikit.chatroom.element.ZiLiaoAttachment;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomMsgAdapter;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.loadmore.MsgListFetchLoadMoreView;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天室聊天消息列表模块
 */
public class ChatRoomMsgListPanel {

    private static final String BANNED = "你被老师禁言";

    private static final String REMOVE = "你被老师解除禁言";

    private static final String ALLBANNED = "解除全体禁言";

    private static final String ALLREMOVE = "全体禁言，老师可发言";

    private static final String MEMBERKICKED = "你被踢出教室";

    private static final String GOBLACK = "你被老师拉入黑名单";

    /**
     * ALLGOBLACK, GOBLACK and MEMBERKICKED are compared with the notification text built by
     * ChatRoomNotificationHelper in filterMessage. GOBLACK contains ALLGOBLACK, so the contains
     * test there admits both, and the equals test then tells them apart.
     */
    private static final String ALLGOBLACK = "被老师拉入黑名单";

    private static final String INTERROOM = "欢迎";

    private static final String MYINTERROOM = "欢迎你";

    private static final String OUTROOM = "离开了教室";
    /**
     * Supplies the activity, the input proxy, the session type and the room account used by
     * isMyMessage; reload swaps it for a new one.
     */
    private Container container;
    private View rootView;

    private static final int MESSAGE_CAPACITY = 80; // 消息列表中只保留最后80条消息

    private RecyclerView messageListView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shows either items or teacherItems, depending on setIsOnly; every list change here is
     * followed by a notifyDataSetChanged call.
     */
    private ChatRoomMsgAdapter adapter;
    /**
     * Pending queue: onIncomingMessage and its helpers append to it, and the timer task removes
     * batches from its head for display.
     */
    private ArrayList<ChatRoomMessage> allChatRoomMessages;

    /**
     * Managers of the room; a message whose sender accid matches one of them counts as a teacher
     * message. setInterRoom replaces the list, so addMessages and saveMessage test it for null.
     */
    private List<ManagersBean> managersBeans = new ArrayList<>(16);

    /**
     * Set through setVip; filterMessage uses it to pick whether the VIP filter setting applies to
     * chat text.
     */
    private boolean isVip;

    /**
     * Messages currently shown in "show all" mode, oldest first; saveMessage drops the head once
     * it holds MESSAGE_CAPACITY entries.
     */
    private LinkedList<ChatRoomMessage> items;
    /**
     * Supplies the trash filter settings read by filterMessage and isWhiteSend; it must be set
     * through setInfo before chat text messages arrive.
     */
    private RecallInfo info;
    /**
     * Room flag used to drop messages from other classrooms; when empty, deleteOtherRoomMsg
     * filters nothing.
     */
    private String classId;
    private LiveRoomInfo mLiveRoomInfo;
    /**
     * Subset of saved messages sent by managers, shown when setIsOnly(false) is in effect.
     */
    private LinkedList<ChatRoomMessage> teacherItems;
    //为true时显示全部消息，false时只看老师
    private boolean mIsOlnyShow = true;

    /**
     * Bound to the main looper so scrollToBottom's delayed scroll runs on the UI thread.
     */
    private Handler uiHandler;

    /**
     * Runs task; created and started in initSend and cancelled in onDestroy.
     */
    private Timer paramTimer;
    private CustomPopWindow mIdentitypWindow;
    //是否显示成员进入教室的通知
    private Boolean mIsShowNoti;
    /**
     * Receives gift, unread count and room setting callbacks; each call site checks it for null,
     * so it may be left unset.
     */
    OnGiftSendListener mOnGiftSendListener;

    /**
     * Scratch list the timer task fills from the queue head and clears after each batch.
     */
    private List mTwo = new ArrayList<>(16);
    /**
     * Queue size seen on the previous tick while the list was scrolled away and full, used to
     * decide whether to report new messages.
     */
    int mLastAllSize = 0;
    Random random = new Random();
    /**
     * Throttles display: each tick moves a small batch from allChatRoomMessages into the adapter,
     * so a burst of hundreds of messages is spread over many ticks instead of redrawing per
     * message.
     */
    TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // Timer runs on its own thread, so all list and adapter work is posted to the UI
            // thread.
            container.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // An empty queue ends the tick without touching the adapter or the listener.
                    int allSize = allChatRoomMessages.size();
                    if (allSize == 0) {
                        return;
                    }
                    boolean isLastMessageVisible = isLastMessageVisible();
                    //不在底部且列表已满时，只提示新消息数量
                    if (!isLastMessageVisible && items.size() >= 80) {
                        // Nothing is drained while the user reads older messages and the list is
                        // full; only a count is reported when the queue size changed since the
                        // last such tick.
                        if (allSize != mLastAllSize) {
                            int count;
                            // Example: last size 40, now 20 gives count 20; last size 12, now 15
                            // gives a difference of -3, so count is 1.
                            if (mLastAllSize - allSize > 1) {
                                count = mLastAllSize - allSize;
                            } else {
                                count = 1;
                            }
                            // Counts above 10 are replaced by a random value from 1 to 10
                            // (nextInt(10) yields 0 to 9, plus 1).
                            if (count > 10) {
                                count = random.nextInt(10) + 1;
                            }
                            if (mOnGiftSendListener != null) {
                                mOnGiftSendListener.onBottomSend(count);
                            }
                        }
                        // Remembered even when the size did not change, so the next tick compares
                        // against this value.
                        mLastAllSize = allSize;
                        return;
                    }
                    // Fewer than 5 queued: the whole queue is shown and then emptied.
                    if (allSize < 5) {
                        doMessage(allChatRoomMessages, isLastMessageVisible);
                        allChatRoomMessages.clear();
                    } else if (allSize > 500) {
                        //  一次取35个评论，只显示前10个
                        List<ChatRoomMessage> newMessages = allChatRoomMessages.subList(0, 35);
                        // addAll copies the references, so the queue can be cut through the
                        // subList view next without losing them.
                        mTwo.addAll(newMessages);

                        // Clearing a subList view removes those elements from allChatRoomMessages
                        // itself; here the first 35 leave the queue.
                        newMessages.clear();
                        List<ChatRoomMessage> newMessages1 = mTwo.subList(0, 10);
                        // Only 10 of the 35 taken reach doMessage; clearing mTwo afterwards
                        // discards the other 25.
                        doMessage(newMessages1, isLastMessageVisible);

                        mTwo.clear();
                    } else if (allSize > 300) {
                        //  一次取7个评论
                        List<ChatRoomMessage> newMessages = allChatRoomMessages.subList(0, 7);
                        // Between 301 and 500 queued, 7 messages per tick are shown, about 28 per
                        // second at the 250 ms period.
                        mTwo.addAll(newMessages);
                        newMessages.clear();
                        doMessage(mTwo, isLastMessageVisible);
                        mTwo.clear();
                    } else if (allSize > 60) {
                        //  一次取5个评论
                        List<ChatRoomMessage> newMessages = allChatRoomMessages.subList(0, 5);
                        // Between 61 and 300 queued, 5 per tick are taken; the branch below takes
                        // 5 as well, for 5 to 60 queued.
                        mTwo.addAll(newMessages);
                        newMessages.clear();
                        doMessage(mTwo, isLastMessageVisible);
                        mTwo.clear();
                    } else {
                        //  一次取5个评论
                        List<ChatRoomMessage> newMessages = allChatRoomMessages.subList(0, 5);
                        // Reached for 5 to 60 queued, since fewer than 5 was handled first;
                        // subList(0, 5) needs at least 5 elements, which holds here.
                        mTwo.addAll(newMessages);
                        newMessages.clear();
                        doMessage(mTwo, isLastMessageVisible);
                        mTwo.clear();
                    }
                }
            });
        }
    };


    /**
     * The notice setting is read before init, because filterMessage's member-in branch reads
     * mIsShowNoti as soon as messages arrive.
     */
    public ChatRoomMsgListPanel(Container container, View rootView) {
        this.container = container;
        this.rootView = rootView;
        //获取是否显示成员进入教室的通知
        mIsShowNoti = SPUtils.getBoolean(container.activity, "CANSYSNOTICE", false);
        init();
    }

    /**
     * Called by the host; changes how filterMessage treats chat text from this user from the next
     * message on.
     */
    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Both values are read for every incoming message; a null info makes chat text handling throw
     * inside the catch in onIncomingMessage.
     */
    public void setInfo(RecallInfo info, String classId) {
        this.info = info;
        this.classId = classId;
    }

    /**
     * Reapplies the stored earpiece preference to audio playback each time the host resumes.
     */
    public void onResume() {
        setEarPhoneMode(UserPreferences.isEarPhoneModeEnable());
    }

    public void onDestroy() {
        // Cancelling the Timer stops further ticks; the field is nulled so a second onDestroy call
        // skips this step.
        if (paramTimer != null) {
            paramTimer.cancel();
            paramTimer = null;
        }
        // Unregisters the same two observer instances registered in init.
        registerObservers(false);
    }

    public boolean onBackPressed() {
        uiHandler.removeCallbacks(null);
        // Stops any voice message playing; returning false leaves back handling to the caller.
        MessageAudioControl.getInstance(container.activity).stopAudio();
        return false;
    }

    /**
     * Keeps the panel but points it at a new container and empties the adapter's data.
     */
    public void reload(Container container) {
        this.container = container;
        if (adapter != null) {
            adapter.clearData();
        }
    }

    private void init() {
        // The queue must exist before initSend starts the timer, since the task reads it on its
        // first tick 200 ms later.
        allChatRoomMessages = new ArrayList<>(16);
        initSend();
        initListView();
        uiHandler = new Handler(UIUtils.getContext().getMainLooper());
        // Registered last, so status and progress callbacks find items and the adapter already
        // built.
        registerObservers(true);
    }

    /**
     * Replaces the manager list used to tell teacher messages apart; the room info itself is only
     * stored.
     */
    public void setInterRoom(LiveRoomInfo liveRoomInfo) {
        managersBeans = liveRoomInfo.getManagers();
        mLiveRoomInfo = liveRoomInfo;
    }

    /**
     * true shows items, false shows teacherItems; saveMessage calls this again with false to keep
     * the teacher view current.
     */
    public void setIsOnly(boolean isOnly) {
        this.mIsOlnyShow = isOnly;
        if (isOnly) {
            adapter.setMdata(items);
        } else {
            adapter.setMdata(teacherItems);
        }
        adapter.notifyDataSetChanged();
        //list滚动到最底部
        doScrollToBottom();
    }

    /**
     * Empties the queue and both display lists; synchronized like saveMessage, so the two never
     * interleave on this panel.
     */
    public synchronized void clearMessages() {
        allChatRoomMessages.clear();
        items.clear();
        teacherItems.clear();

        adapter.notifyDataSetChanged();
    }

    // 初始化消息列表
    private void initListView() {
        // 会话窗口的消息列表
        messageListView = (RecyclerView) rootView.findViewById(R.id.messageListView);

        // Kept in a field so doScrollToBottom can scroll with an offset without casting the layout
        // manager.
        linearLayoutManager = new LinearLayoutManager(container.activity);
        //设置显示的方式
        messageListView.setLayoutManager(linearLayoutManager);
        // 禁止父容器拦截触摸事件
        messageListView.requestDisallowInterceptTouchEvent(true);
        // On drag or fling the input panel collapses; when scrolling stops at the bottom,
        // onBottomSend(0) tells the listener no unseen messages remain.
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动时收起输入面板
                    container.proxy.shouldCollapseInputPanel();
                } else {
                    boolean is = isLastMessageVisible();
                    if (is) {
                        if (mOnGiftSendListener != null) {
                            mOnGiftSendListener.onBottomSend(0);
                        }
                    }
                }
            }
        });

        // SDK_INT is always at least 9 on API levels that have RecyclerView, so overscroll glow is
        // turned off for every device.
        if (Build.VERSION.SDK_INT >= 9) {
            messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Both lists are created before the adapter, which starts on items, matching the default
        // "show all" mode.
        items = new LinkedList<>();
        teacherItems = new LinkedList<>();
        //adapter设置
        adapter = new ChatRoomMsgAdapter(messageListView, items);
        adapter.closeLoadAnimation();
        adapter.setFetchMoreView(new MsgListFetchLoadMoreView());
        adapter.setLoadMoreView(new MsgListFetchLoadMoreView());
        // Routes item clicks and long clicks to MsgItemEventListener.
        adapter.setEventListener(new MsgItemEventListener());

        messageListView.setAdapter(adapter);
    }

    /**
     * Entry point for a batch of received messages; it does not display them but sorts them into
     * the pending queue or into events and callbacks.
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        // The list is shown the first time any message arrives.
        if (messageListView.getVisibility() != View.VISIBLE) {
            messageListView.setVisibility(View.VISIBLE);
        }
        // Caps the backlog: once more than 600 are pending, the 30 oldest are dropped before the
        // new batch is added. Example: 601 pending becomes 571.
        if (allChatRoomMessages.size() > 600) {
            List<ChatRoomMessage> oldMessages = allChatRoomMessages.subList(0, 30);
            oldMessages.clear();
        }

        // Local list shadowing the field; it is handed to the helpers, which add displayable
        // messages to allChatRoomMessages instead.
        ArrayList<ChatRoomMessage> mTwo = new ArrayList<>(messages.size());
        for (ChatRoomMessage message : messages) {
            // Messages for another session are ignored entirely.
            boolean isMyMessage = isMyMessage(message);
            //只处理当前聊天室的消息
            if (isMyMessage) {
                //通知类消息不做教室过滤
                if (message.getAttachment() != null && message.getAttachment() instanceof NotificationAttachment
                        || !deleteOtherRoomMsg(message) && !deleteOtherRoomFromAttach(message)) {
                    // Order matters: gifts are taken by searchAta, displayable types and
                    // notifications by filterMessage, and only messages both decline reach
                    // searchAttachment.
                    try {
                        if (searchAta(message)) {
                            continue;
                        }
                        if (filterMessage(mTwo, message)) {
                            continue;
                        }
                        searchAttachment(mTwo, message);
                    } catch (Exception e) {
                        // A failure in one message is logged and the loop continues with the next.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Empties the caller's list after processing.
        messages.clear();
    }

    /**
     * Returns true when it has handled the message, whether it queued it, posted an event or
     * dropped it, so the caller skips searchAttachment; it returns false for any other type or
     * session.
     */
    private boolean filterMessage(List<ChatRoomMessage> mTwo, ChatRoomMessage message) {
        if (SessionTypeEnum.ChatRoom.equals(message.getSessionType())) {
            if ((message.getAttachment()) instanceof ChatTextAttachment) {
                // With the global filter off, every chat text goes through addMessages. With it
                // on, a VIP is length-filtered only if the VIP filter is also on, while a non-VIP
                // is always length-filtered.
                if (info.getTrashFilterSetting().isOpenGlobalFilter()) {
                    if (isVip) {
                        if (info.getTrashFilterSetting().isOpenVipFilter()) {
                            //按长度过滤
                            isWhiteSend(mTwo, message);
                        } else {
                            //列表添加
                            addMessages(message);
                        }
                    } else {
                        //按长度过滤
                        isWhiteSend(mTwo, message);
                    }
                } else {
                    //列表添加
                    addMessages(message);
                }
                return true;
            } else if ((message.getAttachment()) instanceof FlowerAttachment) {
                addMessages(message);
                return true;
            } else if ((message.getAttachment()) instanceof ChatSendOneAttachment) {
                addMessages(message);
                return true;
            } else if ((message.getAttachment()) instanceof ZiLiaoAttachment) {
                // Shown to other users only; the sender's own copy is not queued.
                String accid = ((ZiLiaoAttachment) message.getAttachment()).getAccid();
                if (!SPUtils.getAccount().equals(accid)) {
                    allChatRoomMessages.add(message);
                }
                return true;
            } else if ((message.getAttachment()) instanceof GetTzaiAttachment) {
                addMessages(message);
                return true;
            } else if ((message.getAttachment()) instanceof ImageAttachment) {
                addMessages(message);
                return true;
            } else if ((message.getAttachment()) instanceof ChatRoomNotificationAttachment) {

                // The text is computed for every notification but only used by the blacklist and
                // kick branches below.
                String friendNotifyText = ChatRoomNotificationHelper.getNotificationText((ChatRoomNotificationAttachment) message.getAttachment());
                NotificationType type = ((ChatRoomNotificationAttachment) message.getAttachment()).getType();
                if (type != null) {
                    //暂时禁言添加
                    if (message.getAttachment() instanceof ChatRoomTempMuteAddAttachment) {
                        List<String> accountList = ((ChatRoomTempMuteAddAttachment) message.getAttachment()).getTargets();
                        if (accountList != null && accountList.contains(SPUtils.getAccount())) {
                            allChatRoomMessages.add(message);
                            EventBus.getDefault()
                                    .postSticky(new MessageEvent("1", EventConstant.CHATMUTE));
                        }
                    }
                    //暂时禁言移出
                    else if (message.getAttachment() instanceof ChatRoomTempMuteRemoveAttachment) {
                        List<String> accountList = ((ChatRoomTempMuteRemoveAttachment) message.getAttachment()).getTargets();
                        if (accountList != null && accountList.contains(SPUtils.getAccount())) {
                            allChatRoomMessages.add(message);
                            EventBus.getDefault()
                                    .postSticky(new MessageEvent("2", EventConstant.CHATMUTE));
                        }
                    }
                    //成员禁言
                    else if (type == NotificationType.ChatRoomMemberMuteAdd) {
                        // Permanent member mute is queued and posted without checking the target
                        // list, unlike the temp mute branches.
                        allChatRoomMessages.add(message);
                        EventBus.getDefault().postSticky(new MessageEvent("1", EventConstant.CHATMUTE));

                    }
                    //成员禁言移出
                    else if (type == NotificationType.ChatRoomMemberMuteRemove) {
                        allChatRoomMessages.add(message);
                        EventBus.getDefault().postSticky(new MessageEvent("2", EventConstant.CHATMUTE));
                    }
                    //房间禁言
                    else if (type == NotificationType.ChatRoomRoomMuted) {

                        allChatRoomMessages.add(message);
                        EventBus.getDefault().postSticky(new MessageEvent("4", EventConstant.CHATMUTE));
                    }
                    //房间解禁
                    else if (type == NotificationType.ChatRoomRoomDeMuted) {
                        // Example: 75 queued gives subList(0, 25), leaving the newest 50, and the
                        // unmute notice is then appended as number 51.
                        if (allChatRoomMessages.size() > 60) {
                            List<ChatRoomMessage> oldMessages = allChatRoomMessages.subList(0, allChatRoomMessages.size() - 50);
                            oldMessages.clear();
                        }
                        allChatRoomMessages.add(message);
                        EventBus.getDefault().postSticky(new MessageEvent("3", EventConstant.CHATMUTE));

                    } else if (type == NotificationType.ChatRoomMemberIn) {
                        //在扩展字段拿到当前进来人教室Id
                        try {
                            // The member-in event "5" is posted when the joiner's classRoomFlag
                            // equals classId or the extension is null; an extension without the
                            // flag posts nothing.
                            Map<String, Object> map = (((ChatRoomNotificationAttachment) message.getAttachment()).getExtension());
                            if (map != null && map.get("classRoomFlag") != null) {
                                String flag = String.valueOf(map.get("classRoomFlag"));
                                if (flag.equals(classId)) {
                                    EventBus.getDefault()
                                            .postSticky(new MessageEvent("5", EventConstant.CHATMUTE));

                                }
                            } else if (map == null) {

                                EventBus.getDefault().postSticky(new MessageEvent("5", EventConstant.CHATMUTE));
                            }

                            // The join notice is queued only when notices are on and the joiner is
                            // not the current account.
                            if (mIsShowNoti) {
                                if (!SPUtils.getAccount().equals(message.getFromAccount())) {
                                    allChatRoomMessages.add(message);
                                }
                            }
                        } catch (Exception e) {
                        }

                    } else if (type == NotificationType.ChatRoomMemberExit) {
                        // Event "6" is posted unless the sender extension carries a non-empty
                        // classRoomFlag different from classId; exits are never queued for
                        // display.
                        boolean is = false;
                        if (message.getChatRoomMessageExtension() != null && message.getChatRoomMessageExtension().getSenderExtension() != null) {
                            Map<String, Object> map = message.getChatRoomMessageExtension().getSenderExtension();
                            if (map.get("classRoomFlag") != null) {
                                String flag = String.valueOf(map.get("classRoomFlag"));
                                if (!TextUtils.isEmpty(flag)) {
                                    if (flag.equals(classId)) {
                                        is = true;
                                    }
                                } else {
                                    is = true;
                                }
                            } else {
                                is = true;
                            }
                        } else {
                            is = true;
                        }
                        if (is) {
                            EventBus.getDefault().postSticky(new MessageEvent("6", EventConstant.CHATMUTE));
                        }
                    } else if (friendNotifyText.contains(ALLGOBLACK)) {
                        // An exact GOBLACK match posts "7"; any other text containing ALLGOBLACK
                        // posts "9".
                        if (friendNotifyText.equals(GOBLACK)) {
                            EventBus.getDefault().postSticky(new MessageEvent("7", EventConstant.CHATMUTE));
                        } else {
                            //已拉黑的显示提示
                            EventBus.getDefault().postSticky(new MessageEvent("9", EventConstant.CHATMUTE));

                        }
                    } else if (friendNotifyText.equals(MEMBERKICKED)) {
                        EventBus.getDefault().postSticky(new MessageEvent("8", EventConstant.CHATMUTE));

                    }
                }
                // Every room notification is reported as handled, including types no branch
                // matched.
                return true;
            } else if (MsgTypeEnum.text.equals(message.getMsgType())) {
                //简陋的做法： 过滤老师消息
                addMessages(message);
                return true;
            }
        }
        return false;
    }

    /**
     * A teacher message arriving while the list is at the bottom skips the queue: it is saved,
     * drawn and scrolled to at once. Any other message waits for the timer task.
     */
    private void addMessages(ChatRoomMessage message) {
        if (managersBeans != null) {
            for (ManagersBean bean : managersBeans) {
                //老师消息在底部时直接显示
                if (message.getFromAccount().equals(bean.getAccid()) && isLastMessageVisible()) {
                    saveMessage(message);
                    adapter.notifyDataSetChanged();
                    doScrollToBottom();
                    return;
                }
            }
        }
        allChatRoomMessages.add(message);
    }

    /**
     * Length filter for chat text: manager messages are always queued, and other text only when
     * its length is at most the configured minimum. Example: minimum 20 keeps a 15-character
     * message and drops a 25-character one.
     */
    private void isWhiteSend(List<ChatRoomMessage> mTwo, ChatRoomMessage message) {
        try {
            // Casting or reading the content can throw; the catch logs it and the message is
            // dropped.
            int length = ((ChatTextAttachment) (message.getAttachment())).getContent().length();

            boolean isRole = false;
            for (ManagersBean bean : managersBeans) {
                if (bean.getAccid().equals(message.getFromAccount())) {
                    isRole = true;
                    allChatRoomMessages.add(message);
                    break;
                }
            }
            //没搜到
            if (!isRole) {
                if (length <= info.getTrashFilterSetting().getMinMsgLength()) {
                    //列表添加
                    allChatRoomMessages.add(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送
     */
    private void initSend() {
        paramTimer = new Timer();

        // First tick after 200 ms, then every 250 ms with fixed delay on the Timer thread.
        paramTimer.schedule(task, 200, 250);
    }

    /**
     * Saves the batch, redraws once and either scrolls or reports the batch size as unseen.
     */
    private void doMessage(List<ChatRoomMessage> newMessages, boolean isLastMessageVisible) {
        for (ChatRoomMessage message : newMessages) {
            // Messages from another session are skipped but still counted in size below.
            if (isMyMessage(message)) {
                saveMessage(message);
            }
        }
        int size = newMessages.size();
        //刷新数据
        adapter.notifyDataSetChanged();

        if (isLastMessageVisible) {
            doScrollToBottom();
            // At the bottom, onBottomSend(0) is sent on about one tick in three, since nextInt(3)
            // returns 0, 1 or 2.
            if (random.nextInt(3) == 1) {
                if (mOnGiftSendListener != null) {
                    mOnGiftSendListener.onBottomSend(0);
                }
            }
        } else {
            // Away from the bottom, the listener receives the batch size as the number of new
            // messages.
            if (size > 0) {
                if (mOnGiftSendListener != null) {
                    mOnGiftSendListener.onBottomSend(size);
                }
            }
        }
    }

    /**
     * Handles control messages: most update stored flags or post sticky EventBus events for the
     * activity; StuAnswer, AnswerQuestions and QuanCourse attachments are queued for display.
     */
    private void searchAttachment(List<ChatRoomMessage> newMessages, ChatRoomMessage message) {

        if (message.getAttachment() instanceof NewCustomAttachment) {
            NewCustomAttachment customAttachment = (NewCustomAttachment) message.getAttachment();
            // Custom messages are dispatched on their msgType string; an empty type or one with no
            // case is ignored.
            if (customAttachment != null && !TextUtils.isEmpty(customAttachment.getMsgType())) {
                String accid = ((NewCustomAttachment) message.getAttachment()).getAccid();
                String msgType = customAttachment.getMsgType();
                switch (msgType) {

                    case "103": {
                        // Stores isAllow under CANRAISE and posts "1" when disallowed and "0" when
                        // allowed.
                        Boolean isAllow = customAttachment.getMsg().getBoolean("isAllow");
                        SPUtils.setBoolean(UIUtils.getContext(), "CANRAISE", isAllow);
                        EventBus.getDefault().postSticky(new MessageEvent(!isAllow ? "1" : "0", EventConstant.CANRAISE));
                    }
                    break;
                    case "104": {
                        // Stores the isAllow flag under CANSENDIMAGE and posts the CANSENDPIC
                        // event with the same "1"/"0" encoding.
                        Boolean isAllow = customAttachment.getMsg().getBoolean("isAllow");
                        SPUtils.setBoolean(UIUtils.getContext(), "CANSENDIMAGE", isAllow);
                        EventBus.getDefault().postSticky(new MessageEvent(!isAllow ? "1" : "0", EventConstant.CANSENDPIC));
                    }
                    break;
                    case "105":
                        // Stores the flag under the key "105" and updates mIsShowNoti for this
                        // session, which controls member-in notices in filterMessage.
                        Boolean iss = customAttachment.getMsg().getBoolean("isAllow");
                        SPUtils.setBoolean(UIUtils.getContext(), "105", iss);
                        mIsShowNoti = iss;
                        break;
                    case "108": {
                        JSONObject jsonObject = customAttachment.getMsg();
                        String sender = jsonObject.getString("targetUserId");
                        // Skipped when the current account is the target; that user's own revoke
                        // is handled locally in longClickRevokeMsg.
                        if (!SPUtils.getAccount().equals(sender)) {
                            String msgId = jsonObject.getString("revokeMsgId");
                            int databaseIndex = -1;
                            // Linear search of items by uuid; revoke requests for messages already
                            // trimmed from items are ignored.
                            for (int i = 0, size = items.size(); i < size; i++) {
                                IMMessage msg = items.get(i);
                                if (msg.getUuid().equals(msgId)) {
                                    databaseIndex = i;

                                    break;
                                }
                            }
                            if (databaseIndex != -1) {
                                String sendNick = customAttachment.getNickname();
                                // Nickname falls back to the revoked item's sender nick and then
                                // to an empty string, so the format call never prints "null".
                                if (TextUtils.isEmpty(sendNick)) {
                                    IMMessage msg = items.get(databaseIndex);
                                    sendNick = msg.getFromNick();
                                }
                                if (sendNick == null) {
                                    sendNick = "";
                                }
                                String text = String.format("\"%s\" 撤回了一条消息", sendNick);
                                message.setAttachment(new RecallAttachment(text));
                                // The control message itself, now carrying a RecallAttachment,
                                // takes the revoked message's slot in items.
                                items.set(databaseIndex, message);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                    case "200":
                        //学生举手
                        if (SPUtils.getAccount().equals(accid)) {
                            // Like the other targeted cases below, this posts only when the
                            // embedded accid is the current account.
                            EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.QUERY_HAND));
                        }
                        break;
                    case "202":
                        //插入混流
                        if (SPUtils.getAccount().equals(accid)) {
                            EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.MIX_STREAM));

                        }
                        break;
                    case "204":
                        //结束举手
                        if (SPUtils.getAccount().equals(accid)) {
                            EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.END_HAND));
                        }
                        break;
                    case "205": {
                        //允许举手
                        InviteAttachBean inviteBean = (InviteAttachBean) customAttachment.getInnerBean(InviteAttachBean.class);
                        if (inviteBean != null && inviteBean.getStudent() != null) {
                            String studentAccid = inviteBean.getStudent().getAccid();
                            if (SPUtils.getAccount().equals(studentAccid)) {
                                EventBus.getDefault().postSticky(new MessageEvent(studentAccid, EventConstant.ALLOW_HAND));

                            }
                        }
                    }
                    break;
                    case "206": {
                        //一键踢出
                        InviteAttachBean inviteBean = (InviteAttachBean) customAttachment.getInnerBean(InviteAttachBean.class);
                        if (inviteBean != null && inviteBean.getStudent() != null) {
                            String studentAccid = inviteBean.getStudent().getAccid();
                            if (SPUtils.getAccount().equals(studentAccid)) {
                                EventBus.getDefault().postSticky(new MessageEvent(studentAccid, EventConstant.KICK_OUT));

                            }
                        }
                    }
                    break;
                    case "207": {
                        //老师对学生聊天
                        InviteAttachBean inviteBean = (InviteAttachBean) customAttachment.getInnerBean(InviteAttachBean.class);
                        if (inviteBean != null && inviteBean.getStudent() != null) {
                            String studentAccid = inviteBean.getStudent().getAccid();
                            if (SPUtils.getAccount().equals(studentAccid)) {
                                String teaName = TextUtils.isEmpty(customAttachment.getNickname()) ? "老师" : customAttachment.getNickname();
                                // Posted data is the student accid and the teacher name joined
                                // with "&", with a default name when the nickname is empty.
                                EventBus.getDefault().postSticky(new MessageEvent(studentAccid + "&" + teaName, EventConstant.TEATOSTU));

                            }
                        }
                    }
                    break;
                    //预览开始上课
                    case "210": {
                        // Defaults to an empty string when the message carries no body, so
                        // START_CLASS is always posted.
                        String pushTeacher = "";
                        if (customAttachment.getMsg() != null) {
                            pushTeacher = customAttachment.getMsg().getString("pushTeacher");

                        }
                        EventBus.getDefault().postSticky(new MessageEvent(pushTeacher, EventConstant.START_CLASS));
                    }
                    break;
                    case "211": {
                        if (customAttachment.getMsg().getBoolean("outRoom")) {
                            //有老师已经退出教室
                            EventBus.getDefault().postSticky(new MessageEvent("", EventConstant.END_CLASS));
                        }
                        break;
                    }
                    case "601": {
                        JSONObject object = customAttachment.getMsg();
                        if (object != null) {

                            // Cases 601, 603 and 612 forward the raw JSON body as a string and
                            // skip posting when the body is missing.
                            EventBus.getDefault().postSticky(new MessageEvent(object.toJSONString(), EventConstant.LIVE_SEND_QUAN));
                        }
                    }

                    break;
                    case "603": {
                        JSONObject object = customAttachment.getMsg();
                        if (object != null) {
                            EventBus.getDefault().postSticky(new MessageEvent(object.toJSONString(), EventConstant.LIVE_SEND_COURSE));
                        }
                    }

                    break;

                    case "612": {
                        JSONObject object = customAttachment.getMsg();
                        if (object != null) {

                            EventBus.getDefault().postSticky(new MessageEvent(object.toJSONString(), EventConstant.LIVE_ADD_WECHAT));
                        }

                    }
                    break;
                    case "614": {
                        if (customAttachment.getMsg() != null) {
                            // The isAllow flag is passed straight to onRoomGiftOn.
                            boolean isAllow =
                                    customAttachment.getMsg().getBoolean("isAllow");

                            if (mOnGiftSendListener != null) {
                                mOnGiftSendListener.onRoomGiftOn(isAllow);
                            }
                        }
                    }
                    break;
                    case "620": {
                        JSONObject jsonObject = customAttachment.getMsg();
                        // The status "1" maps to true and any other value, null included, to
                        // false, for the current account only.
                        String userId = jsonObject.getString("userId");
                        String status = jsonObject.getString("status");
                        if (SPUtils.getAccount().equals(userId)) {
                            if (mOnGiftSendListener != null) {
                                mOnGiftSendListener.onChangeOneself("1".equals(status));
                            }
                        }

                    }
                    break;
                    case "621": {
                        if (customAttachment.getContent() != null) {
                            // A null isAllow leaves the stored setting unchanged.
                            Boolean isAllow = customAttachment.getMsg().getBoolean("isAllow");
                            if (isAllow != null) {
                                SPUtils.setBoolean(container.activity, "get_nick_without_sensitive", isAllow);
                            }
                        }
                    }

                    break;
                    case "622": {
                        JSONObject jsonObject = customAttachment.getMsg();
                        if (jsonObject != null) {
                            if (mOnGiftSendListener != null) {
                                mOnGiftSendListener.onSendTao(jsonObject);
                            }
                        }
                    }

                    break;
                    case "623": {
                        JSONObject jsonObject = customAttachment.getMsg();
                        // The Boolean is passed on as read and may be null when the key is absent.
                        Boolean allow = jsonObject.getBoolean("isAllow");
                        if (mOnGiftSendListener != null) {
                            mOnGiftSendListener.onAllChangeHai(allow);
                        }

                    }
                    break;
                }
            }
        } else if (message.getAttachment() instanceof AskAnswerAttachment) {
            // Question and answer bodies are forwarded to the activity and not queued for display.
            JSONObject jsonObject = ((AskAnswerAttachment) message.getAttachment()).getMsg();
            if (jsonObject != null) {
                EventBus.getDefault().postSticky(new MessageEvent(jsonObject.toJSONString(), EventConstant.LIVING_ASK_ANSWER));
            }
        } else if (message.getAttachment() instanceof StuAnswerAttachment) {
            JSONObject jsonObject = ((StuAnswerAttachment) message.getAttachment()).getMsg();

            // Student answers are queued for display without further checks.
            allChatRoomMessages.add(message);
        } else if (message.getAttachment() instanceof CourseAttachment) {

            JSONObject jsonObject = ((CourseAttachment) message.getAttachment()).getMsg();

            if (jsonObject != null) {
                EventBus.getDefault().postSticky(new MessageEvent(jsonObject.toJSONString(), EventConstant.LIVE_SEND_COURSE));
            }
        } else if (message.getAttachment() instanceof CouponAttachment) {
            JSONObject jsonObject = ((CouponAttachment) message.getAttachment()).getMsg();

            if (jsonObject != null) {
                EventBus.getDefault().postSticky(new MessageEvent(jsonObject.toJSONString(), EventConstant.LIVE_SEND_QUAN));
            }
        } else if (message.getAttachment() instanceof QueryAttachment) {
            //学生举手
            String accid = ((QueryAttachment) message.getAttachment()).getAccid();
            if (SPUtils.getAccount().equals(accid)) {
                EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.QUERY_HAND));
            }
        } else if (message.getAttachment() instanceof ChangeRoleAttachment) {
            String msg = ((ChangeRoleAttachment) message.getAttachment()).getMsg();

            if (!TextUtils.isEmpty(msg)) {
                // A substring test: the event fires when the current account appears anywhere in
                // the message text.
                if (msg.contains(SPUtils.getAccount())) {
                    //身份被变更
                    EventBus.getDefault().postSticky(new MessageEvent(SPUtils.getAccount(), EventConstant.CHANGE_ROLE));
                }

            }
        } else if (message.getAttachment() instanceof RefreshLivingRoomAttachment) {
            //刷新直播间
            EventBus.getDefault().postSticky(new MessageEvent("", EventConstant.LIVING_REFRESH));
        } else if (message.getAttachment() instanceof AskQuestionsAttachment) {
            JSONObject jsonObject = null;
            try {
                jsonObject = ((AskQuestionsAttachment) message.getAttachment()).getMsg();
                if (jsonObject != null) {
                    EventBus.getDefault().postSticky(new MessageEvent(jsonObject.toJSONString(),
                            EventConstant.LIVING_TEACHER_SEND_TIMU));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (message.getAttachment() instanceof AnswerQuestionsAttachment) {
            //学生答题
            AnswerQuestionsAttachment attachment = (AnswerQuestionsAttachment) message.getAttachment();
            // Only answers with a positive studentAnswer value are queued.
            if (attachment != null && attachment.getStudentAnswer() > 0) {

                allChatRoomMessages.add(message);
            }
        } else if (message.getAttachment() instanceof QuanCourseAttachment) {
            allChatRoomMessages.add(message);
        } else if (message.getAttachment() instanceof EndQuestionsAttachment) {
            JSONObject jsonObject = ((EndQuestionsAttachment) message.getAttachment()).getMsg();
            if (jsonObject != null) {
                String questionId = jsonObject.getString("questionId");
                EventBus.getDefault().postSticky(new MessageEvent(jsonObject.toString(), EventConstant.LIVING_TEACHER_END_TIMU));
            }
        } else if (message.getAttachment() instanceof TeaToStuAttachment) {
            //老师对学生聊天
            TeaToStuAttachment attachment = (TeaToStuAttachment) message.getAttachment();
            String accid = ((TeaToStuAttachment) message.getAttachment()).getAccid();
            if (SPUtils.getAccount().equals(accid)) {
                // Uses the attachment nickname, falling back to the sender's nick; the posted data
                // is sender account and name joined with "&".
                String teaName = TextUtils.isEmpty(attachment.getNickname()) ? message.getFromNick() : attachment.getNickname();
                EventBus.getDefault().postSticky(new MessageEvent(message.getFromAccount() + "&" + teaName, EventConstant.TEATOSTU));

            }
        } else if (message.getAttachment() instanceof AllowAttachment) {
            //允许上麦
            String accid = ((AllowAttachment) message.getAttachment()).getAccid();

            if (SPUtils.getAccount().equals(accid)) {
                EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.ALLOW_HAND));
            }
        } else if (message.getAttachment() instanceof SuccessAttachment) {
            //开始连麦
            String accid = ((SuccessAttachment) message.getAttachment()).getAccid();
            if (SPUtils.getAccount().equals(accid)) {
                EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.STARTLIAN_HAND));
            }
        } else if (message.getAttachment() instanceof DeleteAttachment) {
            //退出连麦
            String accid = ((DeleteAttachment) message.getAttachment()).getAccid();
            if (SPUtils.getAccount().equals(accid)) {
                EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.END_HAND));
            }
        } else if (message.getAttachment() instanceof AnnouncementAttachment) {
            //修改通知公告
            String text = ((AnnouncementAttachment) message.getAttachment()).getText();
            String url = ((AnnouncementAttachment) message.getAttachment()).getUrl();
            // Text and URL are joined with "_" into one event string.
            EventBus.getDefault().postSticky(new MessageEvent(text + "_" + url, EventConstant.CHANGEANNOUNCEMENT));
        } else if (message.getAttachment() instanceof KickOutAttachment) {
            //踢出教室
            String accid = ((KickOutAttachment) message.getAttachment()).getAccid();

            if (SPUtils.getAccount().equals(accid)) {
                EventBus.getDefault().postSticky(new MessageEvent(accid, EventConstant.KICK_OUT));
            }
        } else if (message.getAttachment() instanceof RaiseHandAttachment) {
            //是否允许举手
            boolean isAllow = ((RaiseHandAttachment) message.getAttachment()).getAllow();

            // Same storage and event encoding as custom type 103.
            SPUtils.setBoolean(UIUtils.getContext(), "CANRAISE", isAllow);
            EventBus.getDefault().postSticky(new MessageEvent(!isAllow ? "1" : "0", EventConstant.CANRAISE));
        } else if (message.getAttachment() instanceof SendPictureAttachment) {
            //开启关闭聊天发送图片
            boolean isAllow = ((SendPictureAttachment) message.getAttachment()).getAllow();
            // Only the stored flag changes; no event is posted for this type.
            SPUtils.setBoolean(UIUtils.getContext(), "CANSENDIMAGE", isAllow);
        } else if (message.getAttachment() instanceof StartClassAttachment) {
            //支线开始上课
            EventBus.getDefault().postSticky(new MessageEvent("", EventConstant.START_CLASS));

        }
    }

    /**
     * Takes gift messages: a failed signature drops the gift silently, and a valid one notifies
     * the listener. For GiftAttachment only the first hit (doubleHitNum 1) is queued; for
     * GiftEndAttachment only combos above 1 are queued. Both return true so later handlers skip
     * them.
     */
    private boolean searchAta(ChatRoomMessage message) {
        if (message.getAttachment() instanceof GiftAttachment) {
            GiftAttachment giftAttachment = ((GiftAttachment) message.getAttachment());
            JSONObject jsonObject = giftAttachment.getMsg();
            Integer doubleHitNum = jsonObject.getInteger(
                    "doubleHitNum");
            // A missing doubleHitNum counts as a single hit, so the signature and the display test
            // use 1.
            doubleHitNum = doubleHitNum == null ? 1 : jsonObject.getInteger(
                    "doubleHitNum");
            if (chickSign(message, jsonObject, doubleHitNum)) {
                return true;
            }
            if (mOnGiftSendListener != null) {
                mOnGiftSendListener.onGiftSend(jsonObject);
            }

            if (doubleHitNum == 1) {
                allChatRoomMessages.add(message);
            }
            return true;
        } else if (message.getAttachment() instanceof GiftEndAttachment) {
            GiftEndAttachment giftAttachment = ((GiftEndAttachment) message.getAttachment());
            JSONObject jsonObject = giftAttachment.getMsg();
            // A combo end of a single hit is not shown, since that hit was already queued when it
            // arrived.
            if (jsonObject.getInteger("doubleHitNum") > 1) {
                allChatRoomMessages.add(message);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when the gift's paramSign does not match the MD5 of id, room id, number and hit
     * count wrapped in fixed markers; a true result makes searchAta discard the gift.
     */
    private boolean chickSign(ChatRoomMessage message, JSONObject jsonObject, Integer
            doubleHitNum) {
        String id = jsonObject.getString("id");
        String roomid = message.getSessionId();
        String number = jsonObject.getString("number");
        String sign = jsonObject.getString("paramSign");
        String signString = MD5.getStringMD5("#TZ" + id + roomid + number + doubleHitNum + "TZ#");
        if (signString.equals(sign)) {
            return false;
        }
        return true;
    }

    /**
     * 过滤其他教室以及不需要显示的消息
     *
     * @param message
     */
    private boolean deleteOtherRoomMsg(ChatRoomMessage message) {
        // With no class set, no message is treated as from another room.
        if (TextUtils.isEmpty(classId)) {
            return false;
        }
        //如果不在这个教室里 去掉
        if (message != null && message.getRemoteExtension() != null && message.getRemoteExtension
                ().get("classRoomFlag") !=
                null) {

            String flag = String.valueOf(message.getRemoteExtension().get("classRoomFlag"));
            //classRoomFlag 如果有的话就要判断下是否不是当前房间
            if (!classId.equals(flag)) {
                return true;
            } else {
                // String.valueOf turns a missing key into "null", which never equals "1", so
                // absent flags keep the message.
                String amuseOneself = String.valueOf(message.getRemoteExtension().get("amuseOneself"));
                String studentShow = String.valueOf(message.getRemoteExtension().get("studentShow"));
                //自嗨 不显示
                if ("1".equals(amuseOneself) || "1".equals(studentShow)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Second room check, reading the flag from the attachment for four custom types; both the flag
     * and classId must be non-empty and different for the message to be dropped.
     */
    private boolean deleteOtherRoomFromAttach(ChatRoomMessage message) {
        if (message.getAttachment() != null) {
            MsgAttachment attachment = message.getAttachment();
            String flag = null;
            if (attachment instanceof MyCustomAttachment) {
                flag = ((MyCustomAttachment) attachment)
                        .classRoomFlag;
            } else if (attachment instanceof GiftAttachment) {
                flag = ((GiftAttachment) attachment).classRoomFlag;
            } else if (attachment instanceof GiftEndAttachment) {
                flag = ((GiftEndAttachment) attachment).classRoomFlag;
            } else if (attachment instanceof GetTzaiAttachment) {
                flag = ((GetTzaiAttachment) attachment).getClassRoomFlag();
            }
            if (!TextUtils.isEmpty(flag) && !TextUtils.isEmpty(classId) && !flag.equals(classId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Treats the list as at the bottom when the first and last completely visible positions match
     * (both -1 when nothing fits fully or the list is empty) or when the last one reaches the
     * adapter's bottom data position. Example: bottom 79, last visible 75 gives false.
     */
    private boolean isLastMessageVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) (messageListView.getLayoutManager());
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (lastVisibleItemPosition == firstVisiblePosition) {
            return true;
        } else if (lastVisibleItemPosition < adapter.getBottomDataPosition()) {
            return false;
        }
        return true;
    }

    // 发送消息后，更新本地消息列表
    public void onMsgSend(ChatRoomMessage message) {

        // The message is saved directly, bypassing the queue and the timer, so the sender sees it
        // at once.
        saveMessage(message);
        // Delayed by 200 ms through uiHandler; the redraw on the next line runs before that
        // scroll.
        scrollToBottom();

        adapter.notifyDataSetChanged();
    }

    /**
     * Appends to items, evicting the oldest when full; a teacher message is also added to
     * teacherItems. Null input is ignored.
     */
    public synchronized void saveMessage(ChatRoomMessage message) {

        if (message == null) {
            return;
        }
        // Example: with 80 shown, poll removes the head, so the count stays at 80 after the add.
        if (items.size() >= MESSAGE_CAPACITY) {
            items.poll();
        }
        items.add(message);
        //老师加入
        if (managersBeans != null) {
            for (ManagersBean managersBean : managersBeans) {
                if (message.getFromAccount().equals(managersBean.getAccid())) {//过滤老师消息
                    // contains prevents a duplicate when the same message object is saved twice.
                    if (!teacherItems.contains(message)) {
                        teacherItems.add(message);
                    }

                    break;
                }

            }

        }
        // In teacher-only mode the adapter is re-pointed and scrolled to the bottom on every save.
        if (!mIsOlnyShow) {
            setIsOnly(mIsOlnyShow);
        }
    }

    // 注册/注销消息实时监听
    private void registerObservers(boolean register) {
        // register true subscribes and false unsubscribes both observers, so the same instances
        // must be passed each time.
        ChatRoomServiceObserver service = NIMClient.getService(ChatRoomServiceObserver.class);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {

        @Override
        public void onEvent(ChatRoomMessage message) {

            // 告警：请不要屏蔽这句话，屏蔽后，发送消息状态更新不能反映在用户界面
            if (isMyMessage(message)) {
                // Status updates for other sessions are ignored.
                onMessageStatusChange(message);
            }
        }
    };

    /**
     * Copies the new send and attachment status onto the shown item with the same uuid and redraws
     * that row; audio items also take the new attachment. Unknown uuids are ignored.
     */
    public void onMessageStatusChange(IMMessage message) {
        // 更新消息发送状态
        int index = getItemIndex(message.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage item = items.get(index);
            item.setStatus(message.getStatus());
            item.setAttachStatus(message.getAttachStatus());
            if (item.getAttachment() instanceof AudioAttachment) {
                item.setAttachment(message.getAttachment());
            }
            refreshViewHolderByIndex(index);
        }
    }

    Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgressChange(progress);
        }
    };

    private void onAttachmentProgressChange(AttachmentProgress progress) {
        int index = getItemIndex(progress.getUuid());
        if (!(index >= 0 && index < items.size())) {
            return;
        }

        IMMessage item = items.get(index);
        // Fraction transferred, for example 512 of 2048 bytes gives 0.25, stored in the adapter
        // for that item's row.
        float value = (float) progress.getTransferred() / progress.getTotal();
        adapter.putProgress(item, value);

        refreshViewHolderByIndex(index);
    }

    /**
     * 是否是应该在此聊天室中显示的消息
     *
     * @param message
     * @return
     */
    public boolean isMyMessage(ChatRoomMessage message) {
        // A message belongs here only when its session type matches the container's and its
        // session id equals the container account.
        return message.getSessionType() == container.sessionType && message.getSessionId() != null && message.getSessionId().equals(container.account);
    }

    private void refreshViewHolderByIndex(final int index) {
        // Posted to the UI thread because observer and timer callbacks may call this; a negative
        // index is ignored.
        container.activity.runOnUiThread(() -> {
            if (index < 0) {
                return;
            }

            adapter.notifyDataItemChanged(index);
        });

    }

    /**
     * Linear search returning the first match, or -1; TextUtils.equals also matches two null
     * uuids.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            IMMessage message = items.get(i);
            if (TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    // 设置MessageAudioControl是否为听筒接收模式 is Earphone设置是否使用听筒播放
    private void setEarPhoneMode(boolean isEarPhoneMode) {
        // Saves the preference and applies it to the shared audio controller.
        UserPreferences.setEarPhoneModeEnable(isEarPhoneMode);
        MessageAudioControl.getInstance(container.activity).setEarPhoneModeEnable(isEarPhoneMode);
    }

    /**
     * 滚动消息列表到底部
     */
    public void scrollToBottom() {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doScrollToBottom();
            }
        }, 200);
    }

    private void doScrollToBottom() {
        // Scrolls immediately so the adapter's bottom data position sits at the top edge of the
        // viewport with no offset.
        linearLayoutManager.scrollToPositionWithOffset(adapter.getBottomDataPosition(), 0);
    }

    //删除实际上这里是 notify
    private void deleteItem(IMMessage messageItem, boolean isRelateBlackList) {

        // Removes the message from the SDK's local store first; the adapter row is removed last.
        NIMClient.getService(MsgService.class).deleteChattingHistory(messageItem); // 删除DB
        // The receipt marker is recomputed from every shown message except the deleted one.
        List<IMMessage> messages = new ArrayList<>();
        for (IMMessage msg : items) {
            if (msg.getUuid().equals(messageItem.getUuid())) {
                continue;
            }
            messages.add(msg);
        }
        updateReceipt(messages);
        adapter.deleteItem(messageItem, isRelateBlackList);
    }


    /**
     * Scans from newest to oldest and gives the adapter the uuid of the first message that passes
     * receiveReceiptCheck; if none passes, the adapter is not updated.
     */
    public void updateReceipt(final List<IMMessage> messages) {
        for (int i = messages.size() - 1; i >= 0; --i) {
            IMMessage msg = messages.get(i);
            if (receiveReceiptCheck(msg)) {
                adapter.setUuid(messages.get(i).getUuid());
                break;
            }
        }
    }

    private boolean receiveReceiptCheck(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        // Only sent peer-to-peer messages, other than tips and notifications, that the peer has
        // read qualify.
        return msg.getSessionType() == SessionTypeEnum.P2P
                && msg.getDirect() == MsgDirectionEnum.Out
                && msg.getMsgType() != MsgTypeEnum.tip
                && msg.getMsgType() != MsgTypeEnum.notification
                && msg.isRemoteRead();
    }

    //下拉加载回调
    private class MessageLoader
            implements BaseFetchLoadAdapter.RequestLoadMoreListener, BaseFetchLoadAdapter.RequestFetchMoreListener {

        /**
         * Page size; a page with fewer messages than this is treated as the end of the history.
         */
        private static final int LOAD_MESSAGE_COUNT = 10;

        private boolean firstLoad = true;

        /**
         * Set while a history request is in flight; loadFromLocal returns early so requests never
         * overlap.
         */
        private boolean fetching = false;

        private RequestCallback<List<ChatRoomMessage>> callback = new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> messages, Throwable exception) {
                // fetching is cleared after the page is handed to the adapter, whatever the result
                // code.
                onMessageLoaded(messages);
                fetching = false;
            }
        };

        private IMMessage anchor = null;

        public MessageLoader() {
            // Starts the first page request as soon as the loader is created.
            loadFromLocal();
        }

        private void loadFromLocal() {
            if (fetching) {
                return;
            }

            fetching = true;
            // Requests up to 10 messages older than the anchor's time from the chat room service.
            NIMClient.getService(ChatRoomService.class).pullMessageHistoryEx(container.account, anchor().getTime(),
                    LOAD_MESSAGE_COUNT, QueryDirectionEnum.QUERY_OLD).setCallback(callback);
        }

        /**
         * 如果已经存在了消息，可以指定这批消息之前的一条消息为锚点，查询这之前的消息，也可以指定一个未来的时间戳，
         * 从最新的消息开始査
         *
         * @return
         */
        private IMMessage anchor() {
            if (items.size() == 0) {
                // With nothing shown, the anchor is the stored one or an empty message built with
                // a time of 0.
                return anchor != null ? anchor : ChatRoomMessageBuilder.createEmptyChatRoomMessage(container.account, 0);
            }

            return items.get(0);
        }

        private void onMessageLoaded(List<ChatRoomMessage> messages) {
            // 查询结果不足LOAD_MESSAGE_COUNT条时，认为前面已经没有更早的消息，不需要再发查询

            int count = messages.size();
            //过滤一些通知的消息
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getAttachment() instanceof ChatRoomNotificationAttachment) {
                    String head = ChatRoomNotificationHelper.getNotificationText((ChatRoomNotificationAttachment) messages.get(i).getAttachment());
                    // Notifications with empty text are removed while more than one message
                    // remains; i is stepped back so the next element is not skipped.
                    if (TextUtils.isEmpty(head) && messages.size() > 1) {
                        messages.remove(i);
                        i--;
                    }

                }
            }
            // Reversed before being handed to the adapter.
            Collections.reverse(messages);
            if (count < LOAD_MESSAGE_COUNT) {
                adapter.fetchMoreEnd(messages, true);
            } else {
                adapter.fetchMoreComplete(messages);
            }

            // Only the first page scrolls the list to the bottom; later pages keep the position.
            if (firstLoad) {
                doScrollToBottom();
            }

            firstLoad = false;
        }

        @Override
        public void onFetchMoreRequested() {
            loadFromLocal();
        }

        @Override
        public void onLoadMoreRequested() {

        }
    }

    /**
     * Builds a bottom popup for reporting a user; the buttons are wired before mIdentitypWindow is
     * assigned, which works because their lambdas read the field only when clicked.
     */
    private void showReporView(String accid) {
        View contentView = LayoutInflater.from(container.activity).inflate(R.layout.item_report_user, null);
        handleWheelView(contentView, accid);
        mIdentitypWindow = new CustomPopWindow.PopupWindowBuilder(container.activity)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .create();
        mIdentitypWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void handleWheelView(View contentView, String accid) {
        TextView tvReport = (TextView) contentView.findViewById(R.id.tv_report);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_report_cancel);
        tvCancel.setOnClickListener((View v) -> mIdentitypWindow.dissmiss());
        tvReport.setOnClickListener((View v) -> {
            mIdentitypWindow.dissmiss();
            // Only a ChatRoomNewActivity host opens the report dialog; with any other activity the
            // popup just closes.
            if (container.activity instanceof ChatRoomNewActivity) {
                ((ChatRoomNewActivity) container.activity).setReportDialog(2, accid);
            }
        });
    }

    private class MsgItemEventListener implements ChatRoomMsgAdapter.ViewHolderEventListener {

        @Override
        public void onFailedBtnClick(IMMessage message) {
            // Outgoing messages that failed are resent. Sent file messages without a local or
            // thumbnail path offer a download, sent files with a path do nothing, and any other
            // outgoing message is resent. Incoming messages always offer a download.
            if (message.getDirect() == MsgDirectionEnum.Out) {
                if (message.getStatus() == MsgStatusEnum.fail) {
                    // 消息发送失败，重新发送
                    resendMessage(message);
                } else if (message.getAttachment() instanceof FileAttachment) {
                    // 如果是多媒体消息，已经发送成功，又没有下载。
                    FileAttachment attachment = (FileAttachment) message.getAttachment();
                    if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
                        showReDownloadConfirmDlg(message);
                    }
                } else {
                    resendMessage(message);
                }
            } else {
                // 如果是接收的消息，显示下载确认框。
                showReDownloadConfirmDlg(message);
            }
        }

        //点击名字后显示举报

        @Override
        public void onNameClick(String account) {
            // Tapping one's own name does nothing; the report popup opens only when the stored
            // report status is on.
            if (SPUtils.getAccount().equals(account)) {
                return;
            }
            if (SPUtils.getReportStatus()) {
                showReporView(account);
            }
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            // Exceptions from building the menu are logged, and true is always returned so the
            // long press is consumed.
            try {
                if (container.proxy.isLongClickEnabled()) {
                    showLongClickAction(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        private void showLongClickAction(IMMessage item) {

            onNormalLongClick(item);

        }

        private void onNormalLongClick(IMMessage item) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(container.activity);
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            prepareDialogItems(item, alertDialog);
            alertDialog.show();
        }

        private void prepareDialogItems(IMMessage item, CustomAlertDialog alertDialog) {
            MsgTypeEnum msgType = item.getMsgType();
            // Playback stops before the menu opens.
            MessageAudioControl.getInstance(container.activity).stopAudio();
            // copy
            longClickItemCopy(item, alertDialog, msgType);
            // 发送成功时可撤回
            if (item.getDirect() == MsgDirectionEnum.Out && item.getStatus() == MsgStatusEnum.success && !NimUIKitImpl.getMsgRevokeFilter().shouldIgnore(item)) {
                longClickRevokeMsg(item, alertDialog);
            }
        }


        // 添加撤回消息
        private void longClickRevokeMsg(IMMessage item, CustomAlertDialog alertDialog) {
            alertDialog.addItem(container.activity.getString(R.string.withdrawn_msg), new CustomAlertDialog.onSeparateItemClickListener() {
                @Override
                public void onClick() {
                    // With no network, a toast is shown and no request is made.
                    if (!NetworkUtil.isNetAvailable(container.activity)) {
                        Toast.makeText(container.activity, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                    } else {
                        Map<String, String> map = new HashMap<>();
                        // All three ids are required by the revoke request; if any is null the
                        // user sees a failure toast.
                        if (item.getSessionId() == null || item.getUuid() == null || item.getFromAccount() == null) {
                            ToastUtils.showShort("撤回消息失败");
                        } else {
                            String content = item.getContent();
                            if (content == null) {
                                content = "";
                            }
                            map.put("roomid", item.getSessionId());
                            map.put("revokeMsgId", item.getUuid());
                            map.put("revokeMsg", content);
                            map.put("targetUserId", item.getFromAccount());
                            ApiHelper.liveRoomRevokeApi(map, new JsonCallBack() {
                                @Override
                                public void onOtherStatus(String returnCode, org.json.JSONObject responseJson) {
                                    ToastUtils.showShort("撤回消息失败");
                                }

                                @Override
                                public void onNetworkError() {
                                    ToastUtils.showShort("撤回消息失败");
                                }

                                @Override
                                public void onSuccess(org.json.JSONObject responseJson) {
                                    if (responseJson != null) {
                                        String status = responseJson.optString("status");
                                        responseJson.optJSONObject("data");
                                        String message = responseJson.optString("message");
                                        //成功
                                        if ("0".equals(status)) {

                                            item.setAttachment(new RecallAttachment("你撤回了一条消息"));
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            if (message != null) {
                                                ToastUtils.showShort(message);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, org.json.JSONObject responseJson) {
                                    ToastUtils.showShort("撤回消息失败");
                                }
                            });
                        }

                    }
                }
            });
        }

        private void longClickItemCopy(IMMessage item, CustomAlertDialog alertDialog, MsgTypeEnum msgType) {
            // && binds tighter than ||: text messages always qualify, and robot messages qualify
            // only with a non-null attachment not sent by the robot.
            if (msgType == MsgTypeEnum.text || msgType == MsgTypeEnum.robot && item.getAttachment() != null && !((RobotAttachment) item.getAttachment()).isRobotSend()) {
                alertDialog.addItem(container.activity.getString(R.string.copy_has_blank), new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        onCopyMessageItem(item);
                    }
                });
            }
        }

        // 删除消息操作
        private void longClickItemDelete(IMMessage selectedItem, CustomAlertDialog alertDialog) {
            // Adds a delete entry whose click runs deleteItem with the blacklist flag set.
            alertDialog.addItem(container.activity.getString(R.string.delete_has_blank), new CustomAlertDialog.onSeparateItemClickListener() {
                @Override
                public void onClick() {
                    deleteItem(selectedItem, true);
                }
            });
        }


        private void onCopyMessageItem(IMMessage item) {
            // Copies getContent, which for robot messages may be null or empty.
            String text = item.getContent();
            ClipboardUtil.clipboardCopyText(container.activity, text);
        }

        // 重新下载（对话框提示）
        private void showReDownloadConfirmDlg(final IMMessage message) {
            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

                @Override
                public void doCancelAction() {

                }

                @Override
                public void doOkAction() {
                    // Download starts only for file attachments; any other message closes the
                    // dialog without action.
                    if (message.getAttachment() == null || !(message.getAttachment() instanceof FileAttachment)) {
                        return;
                    }
                    NIMClient.getService(ChatRoomService.class).downloadAttachment((ChatRoomMessage) message, true);
                }
            };

            EasyAlertDialogHelper.createOkCancelDiolag(container.activity, null, container.activity.getString(R.string.repeat_download_message), true, listener).show();
        }

        // 重新发送消息到服务器
        private void resendMessage(IMMessage message) {
            // 重置状态为sending
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                IMMessage item = items.get(index);
                item.setStatus(MsgStatusEnum.sending);
                refreshViewHolderByIndex(index);
            }

            // The message is sent again with the resend flag, and the status observer later
            // updates the row.
            NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) message, true);
        }
    }

    public void onPause() {

    }

    /**
     * Callbacks to the host: gift display, room and personal settings, taobao-style product cards
     * (onSendTao) and unread counts, where onBottomSend(0) means the user is at the bottom.
     */
    public interface OnGiftSendListener {
        void onGiftSend(JSONObject jsonObject);

        void onAllChangeHai(Boolean isAllow);

        void onBottomSend(int count);

        void onSendTao(JSONObject object);

        void onRoomGiftOn(boolean isAllow);

        void onChangeOneself(Boolean isOneself);
    }

    /**
     * Replaces any earlier listener; null stops all callbacks, as each call site checks for null.
     */
    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        this.mOnGiftSendListener = onGiftSendListener;
    }
}
