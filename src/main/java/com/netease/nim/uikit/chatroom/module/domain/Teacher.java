package com.netease.nim.uikit.chatroom.module.domain;

/**
 * An element of a list the app receives but does not read.
 */
public class Teacher {

}
