/*
 * Keeps the context given at construction and the view given to attachView. attachView must come
 * before any report to the view, and onDestroy clears the view again.
 */
package com.netease.nim.uikit.chatroom.play.mvp;

import android.content.Context;

/**
 * Base of the live room's presenters: keeps the context and the view it reports to.
 */
public class BasePresenter implements IPresenter {

    protected Context mContext;
    protected BaseView mBaseView;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Drops the view so that a destroyed screen is not held. After this call, a subclass must
        // check mBaseView for null before reporting to it.
        mBaseView = null;
    }
}
