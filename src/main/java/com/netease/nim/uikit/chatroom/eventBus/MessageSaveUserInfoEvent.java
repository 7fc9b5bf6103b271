/*
 * Carries a phone and an account string as public fields; both are Strings, so swapping the
 * constructor arguments still compiles.
 */
package com.netease.nim.uikit.chatroom.eventBus;

public class MessageSaveUserInfoEvent {
    public  String phone;

    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }

    public  String account;

    public MessageSaveUserInfoEvent(String phone, String account) {
        this.phone = phone;
        this.account = account;
    }
}
