/*
 * Shows a pinned text message in full. The content is parsed as HTML into a `TextView` wrapped in
 * a `ScrollView`, so long text scrolls and its links can be tapped.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.chatroom.module.bean.ImTextBean;

/**
 * A pinned rich-text message in full.
 */
public class MsgTextDetailActivity extends MsgDetailBase {

    /**
     * @param json the message as an ImTextBean in JSON
     * @param time when the message was pinned (unused here)
     */
    public static void startActivity(Context context, String json, long time) {
        start(context, MsgTextDetailActivity.class, json);
    }

    @Override
    protected void show(String json) {
        ImTextBean bean = JSON.parseObject(json, ImTextBean.class);
        TextView text = new TextView(this);
        text.setTextSize(16);
        // `Html.fromHtml` turns the tags into spans. A missing bean or content shows an empty
        // view.
        text.setText(bean == null || bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()));
        // Without this movement method, the link spans produced from anchor tags would render but
        // ignore taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        content.addView(scroll);
    }
}
