/*
 * Builds the notice text for a revoked message from who sent it and who revoked it, and takes
 * every name from getName.
 */
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * The notice left in place of a revoked message.
 */
public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String fromAccount = item.getFromAccount();
        // A null revoker counts as the sender revoking their own message. When that sender is
        // NimUIKit's signed-in account, the second-person text is used.
        if (revokeAccount == null || revokeAccount.equals(fromAccount)) {
            if (TextUtils.equals(fromAccount, NimUIKit.getAccount())) {
                return "你撤回了一条消息";
            }
            return getName(fromAccount, item) + "撤回了一条消息";
        }
        // Someone other than the sender revoked it. Team sessions get the member-message wording,
        // and the message is not passed to getName because its nick belongs to the sender.
        if (item.getSessionType() == SessionTypeEnum.Team) {
            return getName(revokeAccount, null) + "撤回了一条成员消息";
        }
        return getName(revokeAccount, null) + "撤回了一条消息";
    }

    /**
     * Tries the cached profile name first, then the message's fromNick, then the raw account.
     */
    private static String getName(String account, IMMessage item) {
        NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        if (item != null && !TextUtils.isEmpty(item.getFromNick())) {
            return item.getFromNick();
        }
        return account;
    }
}
