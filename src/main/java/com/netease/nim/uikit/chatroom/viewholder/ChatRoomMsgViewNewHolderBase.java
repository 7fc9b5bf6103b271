/*
 * Abstract base for chat room message rows in a recycler list. convert stores the row view,
 * context and message. inflate then finds the shared status, nickname and content views and lets
 * the subclass add its content layout once. refresh sets the send-status indicators and the click
 * and long-click handlers, then calls the subclass's bindContentView. initPeopleData derives a
 * sender type into mPersonType from the message's remote extension or from lists saved in SPUtils,
 * and the name getters use it to mask ordinary members' names when a stored flag is set.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewHolderHelper;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomMsgAdapter;
import com.netease.nim.uikit.chatroom.module.ManagersBean;
import com.netease.nim.uikit.chatroom.module.domain.Course;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天消息viewholder基类
 * <p/>
 * 通常消息项由内容项和发送状态项组成，具体展示由子类完成
 */

public abstract class ChatRoomMsgViewNewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {

    // 内容区域父控件
    protected FrameLayout contentContainer;
    // 发送状态进度
    protected ProgressBar progressBar;
    // 发送失败按钮
    protected View alertButton;
    // 呢称
    protected TextView nameTextView;
    protected LinearLayout nameContainer;


    /**
     * Replaced from the holder on every convert; getNameText and getNickText read the stored
     * masking flag through it.
     */
    protected Context context;
    // 消息体
    protected ChatRoomMessage message;

    /**
     * Root view of the row, replaced on every convert; findViewById searches under it, so it must
     * be set before inflate runs.
     */
    protected View view;
    /**
     * Rebuilt on every refresh and attached to the content container; it is protected, so
     * subclasses can attach the same handler to their own views.
     */
    protected View.OnLongClickListener longClickListener;
    protected BaseMultiItemFetchLoadAdapter adapter;
    // 发送者身份，0 为普通成员，-1 为未确定
    protected int mPersonType = -1;
    /**
     * Reset to "-1" by initPeopleData and set to "1" only when the extension's questions entry is
     * exactly "1".
     */
    protected String mQuestions = "-1";
    /**
     * Parsed from the stored teacherInfo JSON each time initPeopleData reaches its fallback path.
     */
    private List<ManagersBean> list;
    /**
     * Account ids parsed from the stored SUPERVISEPEOPLE JSON on the same fallback path.
     */
    private List<String> teachQualityInfoList;
    private Course chatCourse;

    public ChatRoomMsgViewNewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }


    protected int leftBackground() {
        return R.mipmap.left_bg;
    }

    protected int rightBackground() {
        return R.mipmap.right_bg;
    }

    /**
     * The cast requires the adapter given to the constructor to be a ChatRoomMsgAdapter; any other
     * type throws ClassCastException here.
     */
    protected final ChatRoomMsgAdapter getMsgAdapter() {
        return (ChatRoomMsgAdapter) adapter;
    }

    /**
     * 设置内容区域,由子类实现
     */
    protected abstract void inflateContentView();

    /**
     * 绑定内容区域，由子类实现
     */
    protected abstract void bindContentView();

    /**
     * view点击事件响应函数
     */
    protected void onItemClick() {
    }

    /**
     * view长按事件响应函数
     *
     * @return if will consume up event?
     */
    protected boolean onItemLongClick() {
        // False lets the shared long-click handler pass the press to the adapter's event listener;
        // a subclass returns true to keep the press from reaching that listener.
        return false;
    }

    /**
     * 获取内容资源ID
     *
     * @return
     */
    protected abstract int getContentResId();

    /**
     * 下载附件，主要是文件下载
     */
    protected void downloadAttachment() {
        // Messages with no attachment or with a non-file attachment are left alone.
        if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    // 设置控件对齐方式
    protected final void setGravity(View view, int gravity) {
        // The cast requires the view to sit directly in a FrameLayout; the params object is
        // changed in place, with no setLayoutParams call.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    // 设置布局参数
    protected void setLayoutParams(int width, int height, View... views) {
        // Every view gets the same width and height; each must already have layout params, and
        // setLayoutParams is called so the view lays itself out again.
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The extension's classRoomRole wins when present: 5701 or 5703 give 1, 5704 gives 4, 5702
     * gives 2, 3000 gives 3, anything else 0. For example 5702 sets mPersonType to 2 and returns
     * without reading the stored lists.
     */
    protected void initPeopleData() {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Both fields are reset first because the holder is rebound to other messages, and a
        // previous message's values would otherwise carry over.
        mQuestions = "-1";
        mPersonType = -1;
        if (remoteExtension != null) {
            if (remoteExtension.get("questions") != null) {
                String questions = (String) remoteExtension.get("questions");
                if (!TextUtils.isEmpty(questions) && "1".equals(questions)) {
                    mQuestions = questions;
                }
            }
            if (remoteExtension.get("classRoomRole") != null) {
                // String.valueOf accepts any value type, so a numeric 5701 still matches "5701";
                // the questions value above must already be a String.
                String classRoomRole = String.valueOf(remoteExtension.get("classRoomRole"));
                LogUtil.d("#### initPeopleData classRoomRole =" + classRoomRole);
                if ("5701".equals(classRoomRole) || "5703".equals(classRoomRole)) {
                    setIconView(1);
                } else if ("5704".equals(classRoomRole)) {
                    setIconView(4);
                } else if ("5702".equals(classRoomRole)) {
                    setIconView(2);
                } else if ("3000".equals(classRoomRole)) {
                    setIconView(3);
                } else {
                    setIconView(0);
                }
                // Once classRoomRole is present the stored lists are never read, even when the
                // role falls through to type 0.
                return;
            }
        }


        // Fallback when the extension has no role: teacherInfo holds a JSON array of ManagersBean
        // objects and SUPERVISEPEOPLE a JSON array of account ids.
        String teacherInfo = SPUtils.getString("teacherInfo");
        String SUPERVISEPEOPLE = (String) SPUtils.get(UIUtils.getContext(), "SUPERVISEPEOPLE", "");

        // When this block is skipped, mPersonType keeps the reset value -1.
        if (teacherInfo != "") {
            Gson gson = new Gson();
            teachQualityInfoList = gson.fromJson(SUPERVISEPEOPLE, new TypeToken<ArrayList<String>>() {
            }.getType());
            list = gson.fromJson(teacherInfo, new TypeToken<ArrayList<ManagersBean>>() {
            }.getType());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // A matching entry with role 5701 or 5703 gives 1, 5704 gives 4 and 5702 gives
                    // 2, each returning at once; a match with any other role lets the scan
                    // continue to later entries and the supervisor list.
                    if (list.get(i).getAccid().equals(message.getFromAccount())) {
                        String role = list.get(i).getRole();
                        if ("5701".equals(role) || "5704".equals(role) || "5703".equals(role)) {
                            if ("5701".equals(role) || "5703".equals(role)) {
                                setIconView(1);
                            } else if ("5704".equals(role)) {
                                setIconView(4);
                            }
                            return;
                        } else if ("5702".equals(role)) {
                            setIconView(2);
                            return;
                        }
                    }
                }
            }

            if (teachQualityInfoList != null) {
                for (String teacher : teachQualityInfoList) {
                    // A sender found in the supervisor list gets type 3.
                    if (teacher.equals(message.getFromAccount())) {
                        setIconView(3);
                        return;
                    }
                }
            }
            // No list matched, so the sender is treated as type 0, which is the only type whose
            // name gets masked.
            setIconView(0);
        }
    }

    /**
     * Only stores the sender type; no view is changed here.
     */
    public void setIconView(int personType) {
        mPersonType = personType;
    }

    /**
     * Unchecked cast: the caller's target type must match the real view class, or a
     * ClassCastException is thrown at the assignment.
     */
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * 是否显示头像
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * 是否显示气泡背景
     */
    protected boolean isShowBubble() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Called last in convert, after the content is bound; empty by default.
     */
    protected void bindHolder(BaseViewHolder holder) {
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage data, int position, boolean isScrolling) {
        // View, context and message must be set before inflate and refresh, because every lookup
        // and binding below reads these fields.
        this.view = holder.getConvertView();
        this.context = holder.getContext();

        message = data;
        inflate();
        refresh();
        // holder bind
        bindHolder(holder);
    }

    // 初始化
    protected final void inflate() {
        alertButton = findViewById(R.id.message_item_alert);

        progressBar = findViewById(R.id.message_item_progress);
        nameTextView = findViewById(R.id.message_item_nickname);
        contentContainer = findViewById(R.id.message_item_content);
        nameContainer = findViewById(R.id.message_item_name_layout);

        // The content layout is inflated only into an empty container, so a reused row keeps its
        // content views instead of gaining a second copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }

        // Runs on every bind, not only after the first inflation, so subclass code here also runs
        // for reused rows.
        inflateContentView();
    }

    protected final void refresh() {
        // Status and listeners are set again on each refresh because the same views are reused for
        // different messages.
        setStatus();

        setOnClickListener();

        setLongClickListener();

        bindContentView();
    }

    public void refreshCurrentItem() {
        // Does nothing until convert has bound a message.
        if (message != null) {
            refresh();
        }
    }

    // 设置状态
    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // Only fail shows the retry alert and only sending shows the progress bar; every other
        // status, including read and unread, hides both.
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            case success:
            case read:
            case unread:
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    // 设置事件监听
    private void setOnClickListener() {
        // The failure button handler is attached only when an event listener exists; otherwise the
        // button keeps any handler from an earlier bind.
        if (getMsgAdapter().getEventListener() != null) {
            alertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMsgAdapter().getEventListener().onFailedBtnClick(message);
                }
            });
        }

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMsgAdapter().getEventListener().onNameClick(message.getFromAccount());
            }
        });
    }

    private void setLongClickListener() {
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // If onItemLongClick returns true, the adapter listener is skipped and false is
                // returned; with false and a listener present, the listener gets the content
                // container, row view and message, and the press is consumed.
                if (!onItemLongClick() && getMsgAdapter().getEventListener() != null) {
                    getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
                    return true;
                }

                return false;
            }
        };

        contentContainer.setOnLongClickListener(longClickListener);

        // With a session listener registered, long presses on the nickname are consumed and do
        // nothing.
        if (NimUIKitImpl.getSessionListener() != null) {
            View.OnLongClickListener listeners = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            };

            nameTextView.setOnLongClickListener(listeners);

        }


    }

    protected String getNameText() {
        // The helper's name is used; an empty result falls back to the sender account.
        String name = ChatRoomViewHolderHelper.getNameText(message);
        if (TextUtils.isEmpty(name)) {
            name = message.getFromAccount();
        }
        boolean isNickShow = SPUtils.getBoolean(context, "get_nick_without_sensitive", false);

        // Unlike getNickText this does not call initPeopleData, so masking uses whatever type is
        // stored; with the reset value -1 the name is never masked.
        if (isNickShow && mPersonType == 0) {
            return setNameText(name);
        }

        return name;
    }

    protected String getNickText(String name) {
        // The sender type is recomputed for the current message before the masking check.
        initPeopleData();
        boolean isNickShow = SPUtils.getBoolean(context, "get_nick_without_sensitive", false);
        if (isNickShow && mPersonType == 0) {
            return setNameText(name);
        } else {
            return name;
        }
    }

    public static String setNameText(String name) {
        // Keeps the first and last characters around four asterisks: "Alice" becomes "A****e", "A"
        // becomes "A****A", and an empty string throws StringIndexOutOfBoundsException.
        String nickName = name.charAt(0) + "****" + name.charAt(name.length() - 1);
        return nickName;
    }

    public void setNameTextView() {
    }


}
