/*
 * Represents the type 406 answer message as a standalone MsgAttachment. The constructor keeps the
 * raw JSON in content and fills accid, msgId, msgType, questionId, studentAnswer and nickname from
 * it. toJson writes those six values back as one flat JSON object through
 * CustomAttachParserNew.packData. content still holds the input only if parsing raised no
 * exception.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class AnswerQuestionsAttachment<T> implements MsgAttachment, Serializable {
    private String accid;
    private String msgId;
    private String msgType;
    private String nickname;
    private String questionId;
    private int studentAnswer;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * content is set first and cleared in the catch, so it is non-null only when nothing threw.
     * Fields assigned before a failing step keep their values. For example, a payload without
     * studentAnswer gets accid, msgId, msgType and questionId filled before the throw, while
     * nickname stays null and content becomes null.
     */
    public AnswerQuestionsAttachment(String json) {
        try{
            content=json;
            JSONObject obj = JSON.parseObject(json);
            fromJson(obj);
        }catch (Exception e){
            content = null;
        }
    }

    public void fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            parseData(jsonObject);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParserNew.packData(packData());
    }

    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.questionId = data.getString("questionId");
        // getInteger returns an Integer that is unboxed into the int field, so a missing or null
        // studentAnswer throws a NullPointerException here.
        this.studentAnswer = data.getInteger("studentAnswer");
        this.nickname = data.getString("nickname");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", this.accid);
        data.put("msgId", this.msgId);
        data.put("msgType", this.msgType);
        data.put("nickname", this.nickname);
        data.put("questionId", this.questionId);
        data.put("studentAnswer", this.studentAnswer);
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(int studentAnswer) {
        this.studentAnswer = studentAnswer;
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


}
