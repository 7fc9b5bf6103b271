/*
 * Gives the name to show for a team member by asking the user info provider for the account's
 * profile.
 */
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Names of team members.
 */
public class TeamHelper {

    /**
     * The member's user name, or the account when the name is not known.
     */
    public static String getTeamMemberDisplayName(String tid, String account) {
        NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // A missing profile and an empty name both fall back to the account, so the result is
        // empty only when the account is.
        return user == null || TextUtils.isEmpty(user.getName()) ? account : user.getName();
    }
}
