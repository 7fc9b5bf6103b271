/*
 * Empty Serializable base, so subclasses inherit the marker interface.
 */
package com.netease.nim.uikit.chatroom.module;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
