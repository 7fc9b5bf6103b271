/*
 * Reports an apply outcome: success carries a JSON object and a message, and failure carries
 * nothing.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import org.json.JSONObject;

public interface ApplyView2 extends BaseView {

    void applySuccess(JSONObject streamId, String message);

    void applyFailed();
}
