/*
 * Presenter lifecycle contract: a hook to attach the view, plus resume, pause and destroy hooks.
 */
package com.netease.nim.uikit.chatroom.play.mvp;

public interface IPresenter {

    void attachView(BaseView baseView);

    void onResume();

    void onPause();

    void onDestroy();

}
