/*
 * Callbacks a conversation screen implements; the input bar calls sendMessage with its question
 * flag, and calls onInputPanelExpand whenever a panel or text input opens.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the parts of a conversation screen ask of the screen.
 */
public interface ModuleProxy {

    /**
     * Sends a message; isQuestion marks a question to the teacher.
     */
    boolean sendMessage(IMMessage msg, boolean isQuestion);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
