/*
 * Shows a long-press pop-up for text-like chat messages, with copy and collection entries. Copy
 * takes the text for the clipboard from the message's attachment, falls back to the plain message
 * content, and shows a toast on success; the collection entry only closes the window. Layout,
 * size, focus and the transparent background are set up once in the constructor, before any
 * listener can run.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.LinkAttachment;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

/**
 * 消息长按pop
 */

public class MessageTextPopuWindow extends PopupWindow {
    private View conentView;
    private Context mContext;
    private IMMessage mMessage;
    private TextView tv_colection;
    private TextView tv_copy;

    public MessageTextPopuWindow(final Context context, IMMessage message) {

        // 获取自定义布局文件的视图
        conentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.msg_text_long_press_puou, null);
        mContext = context;
        mMessage = message;
        tv_colection = (TextView) conentView.findViewById(R.id.tv_colection);
        tv_copy = (TextView) conentView.findViewById(R.id.tv_copy);

        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Outside taps and the back key close the window only because focus and a background
        // drawable are also set.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = null;
                // Attachments are checked in order: a LinkAttachment contributes the html field of
                // its JSON content, and an UpdateTeamAttachment contributes the content field of
                // its announcement JSON.
                if (message.getAttachment() != null) {
                    if(message.getAttachment() instanceof LinkAttachment){
                        String attachContent = ((LinkAttachment) message.getAttachment()).getContent();
                        if (!TextUtils.isEmpty(attachContent)) {
                            JSONObject jsonObject = JSON.parseObject(attachContent);
                            String html = jsonObject.getString("html");
                            if (!TextUtils.isEmpty(html)) {
                                content = html;
                            }
                        }
                    }else if(message.getAttachment() instanceof UpdateTeamAttachment){
                        try{
                            // The cast assumes the announcement value is a JSON string; any
                            // failure here, including a cast or parse error, is swallowed and
                            // content stays null.
                            String s = (String) ((UpdateTeamAttachment)message.getAttachment()).getUpdatedFields().get(TeamFieldEnum.Announcement);
                            JSONObject jsonObject = JSON.parseObject(s);
                            content = jsonObject.getString("content");
                        }catch(Exception e){

                        }
                    }
                }
                // Empty or missing attachment text falls back to the message body, so ordinary
                // text messages copy their content directly.
                if (TextUtils.isEmpty(content)) {
                    content = message.getContent();
                }
                // When both sources are empty, nothing is copied and no toast appears, but the
                // window still closes.
                if (!TextUtils.isEmpty(content)) {
                    ClipboardUtil.clipboardCopyText(context, content);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        tv_colection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
