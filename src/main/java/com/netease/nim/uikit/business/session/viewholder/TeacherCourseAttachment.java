/*
 * Parses a course attachment of the form {msgType, msg:{courseId, courseTitle, price}} into typed
 * fields. The raw text is kept in content and the nested object in msg. The constructor sends the
 * parsed object through fromJson to parseData. toJson rebuilds JSON through packData from the
 * typed fields rather than from msg. So setCourseId, setCourseTitle and setPrice change the
 * output, while edits to the msg object do not.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class TeacherCourseAttachment<T> implements MsgAttachment, Serializable {

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    private int msgType;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    private int courseId;

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    private String courseTitle;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    private double price;

    public String getContent(){
        return this.content;
    }

    public void setContent(String newValue){
        content = newValue;
    }

    public T getInnerBean(Class<T> clazz){
        if(msg == null) {
            return null;
        }
        try {
            return JSONObject.toJavaObject(msg,clazz);
        } catch (Exception ex){
            return null;
        }
    }

    private String content;

    private JSONObject msg;

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }

    public TeacherCourseAttachment(String content) {
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            this.content = content;
            fromJson(jsonObject);
        } catch (Exception e) {
            // Reached for unparsable text or any failure in parseData. Fields assigned before the
            // failure keep their values.
            this.content = null;
        }
    }

    public void fromJson(JSONObject data) {
        if(data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return packData().toJSONString();
    }

    /**
     * getInteger and getDouble return boxed values that are unboxed into int and double. A missing
     * msgType, courseId or price therefore throws a NullPointerException, as does a missing msg
     * object. The constructor catches this and sets content to null.
     */
    protected void parseData(JSONObject data) {
        msgType = data.getInteger("msgType");
        msg = data.getJSONObject("msg");
        courseId = msg.getInteger("courseId");
        courseTitle = msg.getString("courseTitle");
        price = msg.getDouble("price");
    }

    /**
     * Builds a fresh nested msg object. For example, {msgType:3, msg:{courseId:7, courseTitle:"A",
     * price:9.5, extra:1}} comes back with msg holding only courseId 7, courseTitle "A" and price
     * 9.5, and extra is dropped.
     */
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        JSONObject msg = new JSONObject();
        msg.put("courseId",courseId);
        msg.put("courseTitle",courseTitle);
        msg.put("price",price);
        data.put("msg", msg);
        data.put("msgType", msgType);
        return data;
    }

}
