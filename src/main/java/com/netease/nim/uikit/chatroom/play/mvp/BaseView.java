/*
 * Empty marker type that presenters accept in attachView and then cast to their own view
 * interface.
 */
package com.netease.nim.uikit.chatroom.play.mvp;

public interface BaseView {
}
