/*
 * Serves as the base for input-panel actions. Subclasses supply the icon and title ids and
 * onClick, and reach the conversation through a Container set with setContainer. The container
 * field is transient, so an action restored from serialized form has none, and setContainer must
 * be called again before its getters or sendMessage are used.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * An action of the input panel's "more" area (a picture to send...): its icon and title, and the
 * conversation it sends into.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public abstract void onClick();

    /**
     * Results of the screens this action opened.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    /**
     * With no container set, this getter and the ones below throw NullPointerException.
     */
    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    protected void sendMessage(IMMessage message) {
        // Goes through the container's proxy; the false flag is handed on as is.
        container.proxy.sendMessage(message, false);
    }
}
