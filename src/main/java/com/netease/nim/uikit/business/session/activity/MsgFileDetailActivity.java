/*
 * Shows a pinned file message. `show` adds a name row, a size row and an open button to the shared
 * column, then fills them from the parsed bean. The button hands the file URL to whatever app
 * handles `ACTION_VIEW`.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.module.bean.ImFileBean;
import com.netease.nim.uikit.common.util.file.FileUtil;

/**
 * A pinned file message: its name and size, and a button that opens it.
 */
public class MsgFileDetailActivity extends MsgDetailBase {

    /**
     * @param json the message as an ImFileBean in JSON
     */
    public static void startActivity(Context context, String json) {
        start(context, MsgFileDetailActivity.class, json);
    }

    @Override
    protected void show(String json) {
        ImFileBean bean = JSON.parseObject(json, ImFileBean.class);
        TextView name = new TextView(this);
        name.setTextSize(16);
        TextView size = new TextView(this);
        Button open = new Button(this);
        open.setText("打开文件");
        content.addView(name);
        content.addView(size);
        content.addView(open);
        // The views are added before this check, so an unparseable message still shows empty rows
        // and a button with no listener.
        if (bean == null) {
            return;
        }
        name.setText(bean.getDisplayName());
        size.setText(FileUtil.formatFileSize(bean.getSize()));
        open.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
            } catch (ActivityNotFoundException | NullPointerException e) {
                ToastUtils.showShort("没有可以打开此文件的应用");
            }
        });
    }
}
