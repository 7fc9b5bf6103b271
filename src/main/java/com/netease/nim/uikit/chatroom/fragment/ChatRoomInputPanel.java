/*
 * Chat-room version of the input panel. It sends room text messages through a filter chain that
 * the TrashFilterSetting of a RecallInfo controls, and it sends stickers as custom JSON
 * attachments. setInfo must be called first for any filtering to happen; while info is null, text
 * goes out as plain text messages and stickers have no wait. Text and stickers each keep their own
 * last-send time for the rate limit. setPortraitUi and setEditTextBg set the send button's
 * visibility and the plugin pager's height by orientation.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.TzaiData;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.chatroom.element.ChatTextAttachment;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomInputPanel extends InputPanel {

    /**
     * isVip decides whether the member filter switch is checked in onTextMessageSendQuik.
     */
    private boolean isVip;
    private RecallInfo info;
    /**
     * Millisecond times of the last accepted text message and sticker; the starting 0 lets the
     * first send of each kind through.
     */
    private long lastOneTime = 0L;
    private long lastImgTime = 0L;
    private String classRoomRole;
    private String classId;


    public ChatRoomInputPanel(Container container, View view, List<BaseAction> actions, boolean
            isTextAudioSwitchShow) {
        super(container, view, actions);
        roomOnClick(true);
    }

    /**
     * Supplies the filter settings and the classroom id and role that onStickerSelected puts into
     * every sticker.
     */
    public void setInfo(RecallInfo info, String classId, String classRoomRole) {
        this.info = info;
        this.classRoomRole = classRoomRole;
        this.classId = classId;
    }


    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // super.initViews runs first so that the base views exist before these extra buttons are
        // looked up and the question icon is set from mIsWen.
        iv_stu_answer = view.findViewById(R.id.iv_stu_answer);

        moreFuntionButtonInInputBar1 = view.findViewById(R.id.buttonMoreFuntionInText1);
        emojiOutButtonInInputBar1 = (ImageView) view.findViewById(R.id.t_emoji_button1);
        initChatInput(View.VISIBLE, View.GONE);
        emojiButtonInInputBar.setImageResource(mIsWen ? R.mipmap.icon_wen_white : R.mipmap.icon_wen_normal);

    }


    @Override
    protected IMMessage createTextMessage(String text) {
        // Builds a chat room text message addressed to container.account.
        return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
    }

    @Override
    public void setEditTextBg(EditText editText) {
        super.setEditTextBg(editText);
        // An empty input hides the send button: GONE in portrait, where the field can take its
        // place, and INVISIBLE in landscape, where it keeps its space.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            if (isPortrait) {
                sendMessageButtonInInputBar.setVisibility(View.GONE);

            } else {
                sendMessageButtonInInputBar.setVisibility(View.INVISIBLE);
            }
        } else {
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送文本消息
     */
    @Override
    public void onTextMessageSendButtonPressed() {
        // Sends the text in the input box and then leaves question mode; since mIsWen is false by
        // then, the icon, hint and answer icon always go back to their normal versions.
        onTextMessageSendQuik(null);
        mIsWen = false;
        emojiButtonInInputBar.setImageResource(mIsWen ? R.mipmap.icon_wen_white : R.mipmap
                .icon_wen_normal);
        messageEditText.setHint(mIsWen ? "提问吧~" : "互动吧~");
        iv_stu_answer.setImageResource(mIsWen ? R.mipmap.icon_wen_start : R.mipmap
                .icon_wen_start_grey);
    }

    @Override
    public void clickAnswer() {
        //回答
    }

    @Override
    public void selectPicturePermission() {
        super.selectPicturePermission();
        //选择照片
    }

    @Override
    public void toggleEmojiLayout() {
        super.toggleEmojiLayout();
    }

    /**
     * A null or empty argument falls back to the input box, and if that is empty too, a toast is
     * shown and nothing is sent.
     */
    public void onTextMessageSendQuik(String text) {
        if (TextUtils.isEmpty(text)) {
            text = messageEditText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请先输入内容");
                return;
            }
        }
        // Without filter settings, text skips every check and goes out as a plain text message.
        if (info == null) {
            normalText(text);
            return;
        }

        hideInputAndEmoji();
        // With at_id empty, the first test fails, so the filter branch always runs.
        String at_id = "";
        if (!TextUtils.isEmpty(at_id) && text.startsWith(at_id)) {
            //第一个是@的人
            EventBus.getDefault().postSticky(new MessageEvent(text, EventConstant.MY_ATA));
        } else {
            // Global filter off: plain send. On, for a member with the member filter off: send as
            // a custom message without checks. On, in every other case: the isWhite chain.
            if (info.getTrashFilterSetting().isOpenGlobalFilter()) {
                if (isVip) {
                    //会员
                    if (info.getTrashFilterSetting().isOpenVipFilter()) {
                        // 已开启会员过滤
                        isWhite(text);
                    } else {
                        // 普通文本发送
                        customText(text);
                    }
                } else {
                    // 非会员
                    isWhite(text);
                }
            } else {
                //不过滤
                normalText(text);
            }
        }
    }

    @Override
    public void isEmojiLayout() {
        switchToTextLayout(true);
    }

    /**
     * Whitelist mode sends a custom message at once; otherwise the rate limit, then the local word
     * filter, then the length rule are applied in that order.
     */
    private void isWhite(String text) {
        if (info.getTrashFilterSetting().isIsWhitelist()) {
            //已开启白名单模式
            customText(text);
        } else {
            // a.发言频率限制
            long time = info.getTrashFilterSetting().getMsgFrequency() * 1000L;
            // With msgFrequency 3 the wait is 3000 ms: a send at 10000 ms after one at 8000 ms
            // gives 10000 - 3000 = 7000, which is not greater than 8000, so it is refused.
            if (System.currentTimeMillis() - time > lastOneTime) {
                // The time is recorded before the word check, so a message blocked for its words
                // still starts a new wait.
                lastOneTime = System.currentTimeMillis();
                //b.本地屏蔽词过滤
                if (info.getTrashFilterSetting().isOpenLocalFilter()) {
                    // Only text the local anti-spam check passes goes on to the length rule.
                    if (checkAntiSpam(text)) {
                        //c.发言长度限制
                        textHeight(text);
                    } else {
                        ToastUtils.showShort("发送内容有敏感字哦!");
                    }
                } else {
                    textHeight(text);
                }
            } else {
                ToastUtils.showShort("两次发消息时间间隔不得少于" + info.getTrashFilterSetting()
                        .getMsgFrequency() + "秒哦");
            }
        }
    }

    private void textHeight(String text) {
        // Text no longer than minMsgLength goes as a custom message and longer text as plain text;
        // with a minimum of 5, "hello" is custom and "hello!" is plain.
        if (info.getTrashFilterSetting().getMinMsgLength() >= text.length()) {
            customText(text);
        } else {
            normalText(text);
        }
    }

    /**
     * Wraps the text in a ChatTextAttachment and also sets it as the message content, so both the
     * attachment and the message carry the text.
     */
    private void customText(String text) {
        ChatTextAttachment attachment = new ChatTextAttachment();
        attachment.setContent(text);
        IMMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account,
                attachment);
        message.setContent(text);
        // The input is cleared only when the proxy reports that the message was sent, so a failed
        // send keeps what was typed.
        if (container.proxy.sendMessage(message, mIsWen)) {
            restoreText(true);
        }
    }


    @Override
    public void onStickerSelected(String categoryName, String stickerName, String path) {
        Log.i("InputPanel", "onStickerSelected, category =" + categoryName + ", sticker =" +
                stickerName);

        // Stickers use their own timestamp, so they do not share the wait with text; without
        // filter settings, like the text path, no wait applies.
        Long time = info == null ? 0L : info.getTrashFilterSetting().getMsgFrequency() * 1000L;
        // The else branch runs only when info is non-null, so reading its settings in the toast is
        // safe from null.
        if (info == null || System.currentTimeMillis() - time > lastImgTime) {
            lastImgTime = System.currentTimeMillis();
            hideInputAndEmoji();
            // Fields map as: category to faceId, path to title, sticker name to url, plus the
            // classroom id and role from setInfo and the fixed type "401".
            TzaiData data = new TzaiData();
            data.setFaceId(categoryName);
            data.setMsgType("401");
            data.setTitle(path);
            data.setUrl(stickerName);
            data.setClassRoomFlag(classId);
            data.setClassRoomRole(classRoomRole);
            // The data is serialized with fastjson into a JSON string, which GetTzaiAttachment
            // carries as the custom message body.
            String s1 = JSON.toJSONString(data);
            GetTzaiAttachment attachment = new GetTzaiAttachment<>(s1);
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account,
                    attachment);
            // The send result is not checked here, because the input box holds no sticker text
            // that would need to be restored.
            container.proxy.sendMessage(message, mIsWen);
        } else {
            ToastUtils.showShort("两次发消息时间间隔不得少于" + info.getTrashFilterSetting()
                    .getMsgFrequency() + "秒哦");
        }

    }

    private void normalText(String text) {
        IMMessage message = createTextMessage(text);
        if (container.proxy.sendMessage(message, mIsWen)) {
            restoreText(true);
        }
    }

    /**
     * Returns true only when the local word check reports operator 0; a block (1), a replacement
     * (2) or any other code all stop the message.
     */
    private boolean checkAntiSpam(String s) {
        int operator = NIMClient.getService(MsgService.class).checkLocalAntiSpam(s, "").getOperator();
        switch (operator) {
            case 0:
                // 未命中词库
                return true;
            case 1:
                // 禁止发送
                return false;
            case 2:
                // 替换矫正
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * Attaches an anti-spam option with enable false and empty content to the given message.
     */
    private void buildOption(IMMessage message) {
        //设置反垃圾的内容。
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        antiSpamOption.content = "";
        message.setNIMAntiSpamOption(antiSpamOption);
    }

    @Override
    public void initTouchListener() {
        super.initTouchListener();
    }

    @Override
    public void onEmojiSelected(String key) {
        super.onEmojiSelected(key);
    }


    /**
     * The emoji layout is hidden when the picker is missing or showing; if it exists and is
     * already hidden, it is left alone.
     */
    public void hideInputAndEmoji() {
        hideInputMethod(false);
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.VISIBLE) {
            hideEmojiLayout(false);
        }
    }

    public void hideInput() {
        // isChangeInput makes one call be skipped: that call only clears the flag and leaves the
        // keyboard and emoji layout as they are.
        if (isChangeInput) {
            isChangeInput = false;
            return;
        }
        hideInputMethod(false);
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.VISIBLE) {
            hideEmojiLayout(false);
        }
    }


    /**
     * A value of 0 means the pager's first measured height has not been recorded yet.
     */
    private int scrPluginViewPageInitHeight = 0;

    public void setPortraitUi(boolean isPortrait) {
        this.isPortrait = isPortrait;
        if (scrPluginViewPage != null && container.activity != null) {
            int h = DensityUtil.dip2px(container.activity, 180);
            // The height is recorded on the first call that measures a non-zero value; while the
            // view is unmeasured it stays 0 and is tried again on the next call.
            if (scrPluginViewPageInitHeight == 0) {
                scrPluginViewPageInitHeight = scrPluginViewPage.getMeasuredHeight();
                LogUtil.d("###  setPortraitUi scrPluginViewPageInitHeight =" +
                        scrPluginViewPageInitHeight + "   dp180 =" + h);
            }
            // Portrait goes back to the recorded height, or 180dp if none was recorded; landscape
            // uses the dp135 dimension.
            if (isPortrait) {
                h = scrPluginViewPageInitHeight != 0 ? scrPluginViewPageInitHeight : h;
            } else {
                h = (int) container.activity.getResources().getDimension(R.dimen.dp135);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrPluginViewPage
                    .getLayoutParams();
            layoutParams.height = h;
        }
        // Uses the same empty-text rule for the send button as setEditTextBg, now with the new
        // orientation.
        if (TextUtils.isEmpty(messageEditText.getText().toString())) {
            if (isPortrait) {
                sendMessageButtonInInputBar.setVisibility(View.GONE);
            } else {
                sendMessageButtonInInputBar.setVisibility(View.INVISIBLE);
            }
        } else {
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
        }
    }
}
