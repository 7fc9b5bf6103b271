/*
 * A field-less event, so a receiver can tell it apart only by its class.
 */
package com.netease.nim.uikit.chatroom.eventBus;

public class MessageBookingCourseEvent {

    public MessageBookingCourseEvent() {
    }
}
