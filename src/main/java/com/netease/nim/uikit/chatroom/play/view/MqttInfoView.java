/*
 * Reports MQTT info as a JSON object on success, or a failure with no detail.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import org.json.JSONObject;

public interface MqttInfoView extends BaseView {
    void Success(JSONObject info);

    void Failed();
}
