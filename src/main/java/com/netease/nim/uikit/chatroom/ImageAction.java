/*
 * Gates image picking in chat rooms on a stored permission flag and turns each picked file into an
 * image message. In a ChatRoom session, both click entry points read the boolean CANSENDIMAGE from
 * SPUtils and open the inherited picker only when it is true; otherwise they show a short toast.
 * Other session types go straight to the picker. The picker then calls onPicked, which picks the
 * message builder.
 */
package com.netease.nim.uikit.chatroom;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;

public class ImageAction extends PickImageAction {
	
	public ImageAction() {
		super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo, true);
	}
	
	/**
	 * pick image sent
	 */
	@Override
	public void onClick() {
		SessionTypeEnum type = getContainer().sessionType;
		if (getContainer().sessionType.equals(SessionTypeEnum.ChatRoom)) {
			// A missing flag reads as false, so image sending stays blocked in a chat room until
			// the flag has been stored as true.
			if (SPUtils.getBoolean(getActivity(),"CANSENDIMAGE",false)) {
				super.onClick();
			}else{
				ToastUtils.showShort("老师已关闭发送图片功能!");
			}
		}else{
			super.onClick();
		}
	}
	
	/**
	 * pick image sent
	 *
	 * @param fromCapture 是否直接跳转到拍摄界面(是：拍, 否：选)
	 */
	@Override
	public void onClick(boolean fromCapture) {
		SessionTypeEnum type = getContainer().sessionType;
		if (getContainer().sessionType.equals(SessionTypeEnum.ChatRoom)) {
			if (SPUtils.getBoolean(getActivity(),"CANSENDIMAGE",false)) {
				// The caller's capture flag is passed on both inside and outside chat rooms.
				super.onClick(fromCapture);
			}else{
				ToastUtils.showShort("老师已关闭发送图片功能!");
			}
		}else{
			super.onClick(fromCapture);
		}
	}
	
	@Override
	protected void onPicked(File file) {

		// When mIsRoom is set, the ordinary MessageBuilder is used with the current session type,
		// and the chat room check below is skipped.
		if(mIsRoom){ //标识是否是房间发送
			sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
			return ;
		}

		// Only a non-null container in a ChatRoom session gets a chat room image message. Every
		// other case, including a null container, builds a session image message.
		sendMessage(getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom ?
						ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(),file, file.getName()) :
						MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
	}
}
