/*
 * Custom chat attachment with type code "109" that carries a sender account, nickname, text,
 * message type, message id and two classroom fields, read from and written to a fastjson object
 * under seven matching keys.
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;

import java.io.Serializable;

public class ZiLiaoAttachment extends MyCustomAttachment implements Serializable {
    private String mAccid;
    private String mNickname;
    private String mText;
    private String mMsgType;
    private String mMsgId;

    public ZiLiaoAttachment(String json) {
        // The type code goes to the superclass before any parsing, so it is set even when the JSON
        // is empty or invalid.
        super("109");
        if (!TextUtils.isEmpty(json)){
            // Any parse exception is swallowed, so malformed JSON leaves every field null instead
            // of failing construction; null or empty input skips parsing.
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                fromJson(jsonObject);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void fromJson(JSONObject json) {
        super.fromJson(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson getString returns null for a missing key, so absent entries become null fields.
        mAccid = data.getString("accid");
        mMsgId = data.getString("msgId");
        mMsgType = data.getString("msgType");
        mText = data.getString("text");
        mNickname = data.getString("nickname");
        // These two fields are inherited, not declared in this class.
        classRoomFlag = data.getString("classRoomFlag");
        classRoomRole = data.getString("classRoomRole");
        LogUtil.d("### ZiLiaoAttachment text =" + mText + " nickname =" + mNickname + "   msgType =" + mMsgType);
    }

    @Override
    protected JSONObject packData() {
        // Writes the same seven keys that parseData reads, so packing and then parsing gives back
        // the same values.
        JSONObject data = new JSONObject();
        data.put("accid", mAccid);
        data.put("msgId", mMsgId);
        data.put("msgType", mMsgType);
        data.put("text", mText);
        data.put("nickname", mNickname);
        data.put("classRoomFlag",classRoomFlag);
        data.put("classRoomRole",classRoomRole);
        return data;
    }

    public String getAccid() {
        return mAccid;
    }

    public String getNickname() {
        return mNickname;
    }

}
