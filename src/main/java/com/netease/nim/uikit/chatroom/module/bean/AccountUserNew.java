package com.netease.nim.uikit.chatroom.module.bean;

/**
 * The signed-in account; the app reads none of its fields.
 */
public class AccountUserNew {

}
