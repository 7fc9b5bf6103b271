/*
 * Holds a custom IM message attachment parsed from a JSON string. The constructor keeps the raw
 * content, parses it with fastjson, and copies accid, msgId, msgType, addId, nickname, message and
 * the nested msg object into fields. getInnerBean converts the nested msg object on demand into a
 * class the caller supplies. packData builds the reverse mapping with the same seven keys. Parse
 * failures are absorbed in the constructor by setting content to null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * The type parameter T only types the result of getInnerBean.
 */
public class MvpAdvertisingAttachment<T> implements MsgAttachment, Serializable {

	/**
	 * Holds the raw string passed to the constructor, or null when parsing threw.
	 */
	private String content;

	private String accid;
	private String message;
	private String addId;
	private String msgId;
	private String msgType;
	private String nickname;
	/**
	 * Keeps the nested "msg" object in its JSON form; getInnerBean maps it onto a class only when
	 * asked.
	 */
	private JSONObject msg;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAddId() {
		return addId;
	}

	public void setAddId(String addId) {
		this.addId = addId;
	}

	public String getContent() {
		return content;
	}


	/**
	 * Returns null both when msg is absent and when fastjson cannot map it onto clazz, so callers
	 * get null instead of an exception in either case.
	 */
	public T getInnerBean(Class<T> clazz) {
		if (msg == null) {
			return null;
		}
		try {
			T t = JSONObject.toJavaObject(msg, clazz);
			return t;
		} catch (Exception exception){
			return null;
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public JSONObject getMsg() {
		return msg;
	}

	public void setMsg(JSONObject msg) {
		this.msg = msg;
	}

	/**
	 * content is stored before parsing so a successful parse keeps it, and the catch resets it to
	 * null. Fields assigned by parseData before a throw keep their values. For example, a throw at
	 * the "msg" key leaves accid, msgId, msgType and addId filled.
	 */
	public MvpAdvertisingAttachment(String content) {
		try {
			//解析content数据
			this.content = content;
			JSONObject jsonObject = JSON.parseObject(content);
			fromJson(jsonObject);
		} catch (Exception e) {
			this.content = null;
		}
	}

	public void fromJson(JSONObject json) {

		// A null object leaves every field unset and content unchanged.
		if (json != null) {
			parseData(json);
		}
	}

	/**
	 * 解析json
	 */
	protected void parseData(JSONObject data) {
		// getString returns null for a missing key, so each field stays null unless its key is
		// present.
		accid = data.getString("accid");
		msgId = data.getString("msgId");
		msgType = data.getString("msgType");
		addId = data.getString("addId");
		msg = data.getJSONObject("msg");
		nickname = data.getString("nickname");
		message = data.getString("message");
	}

	/**
	 * Writes the same seven keys parseData reads, so feeding the result back to parseData restores
	 * these fields. The raw content string is not included.
	 */
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("accid", accid);
		data.put("msgId", msgId);
		data.put("msgType", msgType);
		data.put("addId", addId);
		data.put("nickname", nickname);
		data.put("msg", msg);
		data.put("message", message);

		return data;
	}

	@Override
	public String toJson(boolean b) {
		return null;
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
}
