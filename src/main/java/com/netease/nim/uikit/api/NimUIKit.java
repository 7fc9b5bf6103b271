/*
 * Static entry point over the IM kit. init stores the application context and registers
 * CustomAttachParserNew with the SDK's MsgService. setAccount holds the signed-in account that
 * other code, such as MessageRevokeTip, compares senders against. The start methods open
 * MessageActivity for a one-to-one or team conversation, and the provider getters return the
 * singleton user, team and chat-room caches. Nothing here checks whether init has run, so
 * getContext returns null until it does.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.chatroom.element.CustomAttachParserNew;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Entry of the IM kit: set up once after the IM SDK, then opens conversations and gives the
 * user, team and chat-room look-ups.
 */
public final class NimUIKit {

    /**
     * Holds the application context rather than the caller's, so this static field keeps no
     * Activity alive.
     */
    private static Context context;

    /**
     * Null until setAccount is called, and then compared against senders to recognise the user's
     * own messages.
     */
    private static String account;

    /**
     * Call once in the Application after NIMClient.init: keeps the context and lets the SDK read
     * the kit's custom messages.
     */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParserNew());
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * The IM account signed in.
     */
    public static void setAccount(String imAccount) {
        account = imAccount;
    }

    /**
     * The peer's account serves as the session id, and the team id does the same in
     * startTeamSession.
     */
    public static void startP2PSession(Context context, String account) {
        MessageActivity.start(context, account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String teamId) {
        MessageActivity.start(context, teamId, SessionTypeEnum.Team);
    }

    /**
     * Shows messages with this kind of attachment with this item binder.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static NimUserInfoCache getUserInfoProvider() {
        return NimUserInfoCache.getInstance();
    }

    public static TeamDataCache getTeamProvider() {
        return TeamDataCache.getInstance();
    }

    public static ChatRoomMemberCache getChatRoomProvider() {
        return ChatRoomMemberCache.getInstance();
    }
}
