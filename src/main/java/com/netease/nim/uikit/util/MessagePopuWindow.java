/*
 * Shows a small pop-up for a long-pressed chat message, built from the msg_long_press_puou layout
 * with one collection entry. The constructor sets up size, focus and a transparent background. The
 * entry's click handler reads the course id when the message carries a CourseAttachment, then
 * closes the pop-up.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.CourseAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息长按pop
 */

public class MessagePopuWindow extends PopupWindow {
    private View conentView;
    private Context mContext;
    private IMMessage mMessage;
    private TextView tv_colection;

    public MessagePopuWindow(Context context, IMMessage message) {

        // 获取自定义布局文件的视图
        conentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.msg_long_press_puou, null);
        mContext = context;
        mMessage = message;
        tv_colection = (TextView) conentView.findViewById(R.id.tv_colection);
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Together with focus and the background drawable set below, this lets a tap outside the
        // window or the back key dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
        tv_colection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMessage != null) {
                    MsgAttachment attachment = mMessage.getAttachment();
                    if (attachment != null && attachment instanceof CourseAttachment) {
                        // Concatenating with an empty string turns the map value into text; a
                        // missing courseId key becomes the string "null".
                        String courseId = "" + ((CourseAttachment) attachment).getMsg().get("courseId");
                    }
                }
                // Dismisses on every click, whether or not the message had a course attachment.
                dismiss();
            }
        });
    }
}
