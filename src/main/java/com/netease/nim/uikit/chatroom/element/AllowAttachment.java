/*
 * Carries the agreeRaiseHand custom message, whose type name is handed to the MyCustomAttachment
 * superclass. parseData copies accid, msgId, msgType, nickname and an optional raiseHandList out
 * of a fastjson object. packData writes the same five keys back, so a parsed instance re-packs to
 * the same fields. Everything else is plain getters and setters.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.chatroom.module.RaiseHandListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllowAttachment extends MyCustomAttachment implements Serializable {
    private String accid;
    private String msgId;
    private String msgType;
    private String nickname;
    private List<RaiseHandListBean> raiseHandList;

    public AllowAttachment() {
        super("agreeRaiseHand");
    }

    /**
     * The json argument is not read. The instance is the same as one from the no-argument
     * constructor, with every field null until parseData runs.
     */
    public AllowAttachment(String json) {
        this();
    }

    @Override
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.nickname = data.getString("nickname");
        // getJSONArray yields null when the key is missing; the list then stays null.
        JSONArray raiseHandArray = data.getJSONArray("raiseHandList");
        if (raiseHandArray == null) {
            return;
        }
        // The fastjson array is turned back into text and re-read by Gson. The anonymous TypeToken
        // subclass keeps the ArrayList<RaiseHandListBean> element type, so each entry becomes a
        // bean rather than a map.
        raiseHandList = new Gson().fromJson(raiseHandArray.toString(),
                new TypeToken<ArrayList<RaiseHandListBean>>() {
                }.getType());
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", this.accid);
        data.put("msgId", this.msgId);
        data.put("msgType", this.msgType);
        data.put("nickname", this.nickname);
        // The list goes in as a Java object, not as a JSONArray, so its beans are only serialized
        // when the JSON object is turned into text.
        data.put("raiseHandList", this.raiseHandList);
        return data;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<RaiseHandListBean> getRaiseHandList() {
        return raiseHandList;
    }

    public void setRaiseHandList(List<RaiseHandListBean> raiseHandList) {
        this.raiseHandList = raiseHandList;
    }
}
