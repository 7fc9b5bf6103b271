/*
 * Acts as a TextWatcher on the input box and keeps its own copy of the text, refreshed in
 * afterTextChanged. A single typed "@" in a team records its position and opens
 * MvpAitContactSelectorActivity. The host forwards onActivityResult, and the picked member's
 * display name is then sent to the AitTextChangeListener for insertion after that "@". Robot
 * mentions are inserted the same way, are remembered by account, and are looked up again in the
 * current text, so a robot whose mention has been erased is no longer reported.
 */
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.selector.MvpAitContactSelectorActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Watches the text box for @-mentions. In a team, typing "@" opens the member picker and the
 * chosen name is written in; robots can be mentioned too. Mentions whose text is deleted are
 * forgotten.
 */
public class AitManager implements TextWatcher {

    private final Context context;
    private final String tid;
    private final boolean robot;
    /**
     * Maps robot account to name in insertion order, so getAitRobot reports the earliest-added
     * robot still mentioned.
     */
    private final Map<String, String> robots = new LinkedHashMap<>();
    private AitTextChangeListener listener;
    private String text = "";
    /**
     * -1 means no picker is pending; otherwise it holds the index of the "@" that opened the
     * picker.
     */
    private int atPosition = -1;

    public AitManager(Context context, String tid, boolean robot) {
        this.context = context;
        this.tid = tid;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The account of a robot still mentioned in the text, or null.
     */
    public String getAitRobot() {
        for (Map.Entry<String, String> entry : robots.entrySet()) {
            // Only checks that "@name" still appears somewhere in the latest text; two robots with
            // the same name can't be told apart.
            if (text.contains("@" + entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The text without the robot's mention.
     */
    public String removeRobotAitString(String content, String account) {
        String name = robots.get(account);
        // Removes the form with a trailing space first, so "@bot hi" becomes "hi" rather than "
        // hi". Unknown accounts leave the content unchanged.
        return name == null ? content : content.replace("@" + name + " ", "").replace("@" + name, "");
    }

    /**
     * Writes "@name " for the robot at the given position and remembers it.
     */
    public void insertAitRobot(String account, String name, int start) {
        robots.put(account, name);
        insert("@" + name + " ", start);
    }

    public void reset() {
        // The text copy is kept, because it follows the box through afterTextChanged.
        robots.clear();
        atPosition = -1;
    }

    /**
     * The member picked in the picker opened by "@" is written after it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != MvpAitContactSelectorActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        TeamMember member = (TeamMember) data.getSerializableExtra(MvpAitContactSelectorActivity.RESULT_DATA);
        if (member != null && atPosition >= 0) {
            // Inserted one past the "@", so an "@" typed at index 5 gets the name at index 6,
            // leaving the "@" in place.
            insert(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()) + " ", atPosition + 1);
        }
        // Cleared once a picker result arrives, even without a member, so a later result cannot
        // reuse an old position.
        atPosition = -1;
    }

    private void insert(String content, int start) {
        if (listener != null) {
            // Clamps start into the current text, so with text of length 4 a start of 9 becomes 4
            // and -2 becomes 0. Without a listener nothing is written.
            listener.onTextAdd(content, Math.max(0, Math.min(start, text.length())), content.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a single inserted character that replaces nothing counts. Pasting text that
        // contains "@" (count > 1) or typing over a selection (before > 0) opens no picker, and
        // neither does a non-team session or a non-Activity context.
        if (count == 1 && before == 0 && s.charAt(start) == '@' && tid != null && context instanceof Activity) {
            atPosition = start;
            MvpAitContactSelectorActivity.start(context, tid, robot);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
