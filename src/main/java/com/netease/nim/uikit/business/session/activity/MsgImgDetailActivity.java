/*
 * Reuses `ShowImageActivity` for a pinned picture. The launcher parses the JSON itself and passes
 * only the picture URL, under the same "url" extra that `WatchMessagePictureActivity` uses.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.chatroom.module.bean.ImImageBean;

/**
 * A pinned picture message, full screen.
 */
public class MsgImgDetailActivity extends ShowImageActivity {

    /**
     * @param json the message as an ImImageBean in JSON
     * @param time when the message was pinned (unused here)
     */
    public static void startActivity(Context context, String json, long time) {
        ImImageBean bean = JSON.parseObject(json, ImImageBean.class);
        Intent intent = new Intent(context, MsgImgDetailActivity.class);
        // A missing bean or URL becomes an empty string rather than null.
        intent.putExtra("url", bean == null || bean.getUrl() == null ? "" : bean.getUrl());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
