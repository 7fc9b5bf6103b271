/*
 * Carries the "inviteJoinInChannel" message, used when the teacher calls a student into the
 * classroom. parseData copies accid, msgId, msgType and nickname, plus an optional raise-hand
 * list, out of received JSON, and packData writes the same five keys back for the inherited
 * toJson. The String constructor ignores its argument and only sets the type, so fields stay null
 * until fromJson or the setters run.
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

/**
 * 老师把学生叫到教室
 */
public class TeaToStuAttachment extends MyCustomAttachment implements Serializable {
    private String msgId;
    /**
     * Separate from the inherited msgType: parseData and getMsgType use this field, while getType
     * keeps returning "inviteJoinInChannel".
     */
    private String msgType;
    private String accid;
    private String nickname;
    private List<RaiseHandListBean> raiseHandList;

    public TeaToStuAttachment() {
        super("inviteJoinInChannel");
    }

    public TeaToStuAttachment(String data) {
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
            // Returning here rather than assigning null keeps any list set earlier by
            // setRaiseHandList or by a previous parse.
            return;
        }
        // The fastjson array is serialised back to text so Gson can bind it. The anonymous
        // TypeToken subclass keeps the ArrayList<RaiseHandListBean> element type at runtime, so
        // elements become beans instead of generic maps.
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
