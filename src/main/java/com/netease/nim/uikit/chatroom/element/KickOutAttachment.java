/*
 * Carries the "kickOutOfChannel" chat-room message. parseData copies accid, msgId, msgType and
 * nickname, plus an optional raise-hand list, out of received JSON, and packData writes the same
 * five keys back for the inherited toJson. Both constructors only set the type; the String
 * argument is never read. Fields are therefore filled only by a later fromJson call or by the
 * setters, and read as null before that.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.chatroom.module.RaiseHandListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 踢出频道
 */
public class KickOutAttachment extends MyCustomAttachment implements Serializable {
    private String msgId;
    /**
     * Separate from the msgType inherited from MyCustomAttachment: parseData and getMsgType use
     * this field, while getType keeps returning "kickOutOfChannel".
     */
    private String msgType;
    private String accid;
    private String nickname;
    private List<RaiseHandListBean> raiseHandList;

    public KickOutAttachment() {
        super("kickOutOfChannel");
    }

    public KickOutAttachment(String data) {
        this();
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        nickname = data.getString("nickname");

        // raiseHandList is optional. A missing key makes getJSONArray return null, and the
        // list is left as it is.
        com.alibaba.fastjson.JSONArray handArray = data.getJSONArray("raiseHandList");
        if (handArray == null) {
            return;
        }
        // The fastjson array is serialised back to text so Gson can bind it. The anonymous
        // TypeToken subclass preserves the ArrayList<RaiseHandListBean> element type at runtime,
        // so each element becomes a RaiseHandListBean rather than a generic map.
        String jsonString = handArray.toString();
        Gson gSon = new Gson();
        raiseHandList = gSon.fromJson(jsonString, new TypeToken<ArrayList<RaiseHandListBean>>() {
        }.getType());
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname", nickname);
        // The list object itself goes into the map. Its elements are turned into JSON only when
        // this object is later serialised.
        data.put("raiseHandList", raiseHandList);
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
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
