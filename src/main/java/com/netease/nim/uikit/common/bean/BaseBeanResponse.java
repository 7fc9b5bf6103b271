package com.netease.nim.uikit.common.bean;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

/**
 * Envelope of the answers the IM pages read; the same as the live service's envelope.
 */
public class BaseBeanResponse extends BaseResponse {
}
