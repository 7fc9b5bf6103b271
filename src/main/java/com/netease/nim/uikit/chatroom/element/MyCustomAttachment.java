/*
 * Base class for the chat-room custom attachments. The constructor fixes a type string. fromJson
 * logs, then hands a non-null JSON object to the subclass's parseData. toJson passes that type
 * string, together with the subclass's packData result, to CustomAttachParserNew.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class MyCustomAttachment implements MsgAttachment {
    protected String msgType;

    MyCustomAttachment(String type) {
        this.msgType = type;
    }

    /**
     * 解析附件
     *
     * @param data
     */
    public void fromJson(JSONObject data) {
        LogUtil.d("MyCustomAttachment fromJson");
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParserNew.packData(msgType, packData());
    }

    public String getType() {
        return msgType;
    }

    /**
     * Among the classes shown, only FlowerAttachment reads or writes these two fields.
     */
    public String classRoomFlag;
    public String classRoomRole;

    /**
     * 子类解析附件内容
     *
     * @param data
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 发送数据
     *
     * @return
     */
    protected abstract JSONObject packData();
}
