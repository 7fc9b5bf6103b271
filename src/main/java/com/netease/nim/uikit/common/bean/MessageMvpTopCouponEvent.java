/*
 * Event object that carries one IMMessage, passed to the constructor and exposed as a public,
 * reassignable field.
 */
package com.netease.nim.uikit.common.bean;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageMvpTopCouponEvent {

    public MessageMvpTopCouponEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage message;
}
