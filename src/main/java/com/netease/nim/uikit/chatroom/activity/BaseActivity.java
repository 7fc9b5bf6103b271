/*
 * Base screen that keeps itself as mContext, sets the layout given by getLayoutId and then calls
 * init.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the live room's screens: shows the screen's layout and lets it set itself up before the
 * screen's own onCreate goes on.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // init runs after setContentView, so views from the layout can already be looked up inside
        // it.
        init();
    }
}
