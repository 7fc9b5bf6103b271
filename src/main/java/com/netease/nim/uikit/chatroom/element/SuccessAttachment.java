/*
 * Carries the "newInChannel" chat-room message. parseData copies accid, msgId, msgType and
 * nickname, plus an optional raise-hand list, out of received JSON, and packData writes the same
 * five keys back for the inherited toJson. Both constructors only set the type and ignore any
 * String argument, so fields are populated only by a later fromJson call or by the setters.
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

public class SuccessAttachment extends MyCustomAttachment implements Serializable {
    private String msgId;
    /**
     * Separate from the inherited msgType: parseData and getMsgType use this field, while getType
     * keeps returning "newInChannel".
     */
    private String msgType;
    private String accid;
    private String nickname;
    private List<RaiseHandListBean> raiseHandList;

    public SuccessAttachment() {
        super("newInChannel");
    }

    public SuccessAttachment(String data) {
        this();
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        nickname = data.getString("nickname");
        // A missing raiseHandList key makes getJSONArray return null; the list then stays null.
        JSONArray raiseHandArray = data.getJSONArray("raiseHandList");
        if (raiseHandArray == null) {
            // Returning without assigning keeps any list set before by setRaiseHandList or by an
            // earlier parse.
            return;
        }
        // The array is serialised back to text for Gson. The anonymous TypeToken subclass keeps
        // the ArrayList<RaiseHandListBean> element type at runtime, so elements become beans
        // instead of generic maps.
        String jsonString = raiseHandArray.toString();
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
