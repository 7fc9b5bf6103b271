/*
 * Shows a fixed course-booking invitation as styled text and, when tapped, asks the server whether
 * booking is allowed before opening the course list. bindContentView limits the text width through
 * layoutDirection, replaces the text's trailing spaces with two images and colours the final
 * words. onItemClick calls queryInviteUserRecord, whose asynchronous response either shows a toast
 * or calls MvpBookingCourseUtil.queryInviteCourseAll with this message's session id. Long presses
 * are consumed without any action.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.MvpBookingCourseUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 预约课程消息项
 */
public class MsgViewHolderBookingCourse extends MsgViewHolderBase {

    protected TextView bodyTextView;

    private int thumbnailHeight = 0;
    private int thumbnailWidth = 0;
    private boolean disableTouch = false;


    public MsgViewHolderBookingCourse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_booking_course;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void onItemClick() {
        //请求接口查看是否允许操作
        queryInviteUserRecord();
        Map<String, String> params = new HashMap<>();
        params.put("userid", StringUtil.getUserId(context));
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        // The text ends in four spaces followed by four characters. The span offsets below are
        // counted back from its end, so changing this text means moving them as well.
        String text = "同学好，老师帮你准备了课，戳这里可以进行预约哦    戳我戳我";
        bodyTextView.setText(text);

        SpannableString spannableString = new SpannableString(bodyTextView.getText());
        Drawable drawable = context.getResources().getDrawable(R.drawable.finger);
        Drawable drawable_hand = context.getResources().getDrawable(R.drawable.bianzu);
        // setBounds takes left, top, right and bottom, so the first image draws 55 by 65 px and
        // the second 40 by 45 px.
        drawable.setBounds(5, 5, 60, 70);
        drawable_hand.setBounds(5,0,45,45);
        ImageSpan span = new ImageSpan(drawable);
        ImageSpan span_hand = new ImageSpan(drawable_hand);
        // Each ImageSpan replaces two characters. With text length n, [n-8, n-6) covers the first
        // two of the four spaces and [n-6, n-4) the last two, while [n-4, n) covers the closing
        // four characters, which get the colour span. SPAN_EXCLUSIVE_EXCLUSIVE stops the spans
        // from growing over text inserted at their edges.
        spannableString.setSpan(span, text.length() - 8, text.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span_hand, text.length() -6,  text.length() -4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3073F4")),text.length() - 4,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bodyTextView.setText(spannableString);
    }

    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);

        // 最大宽度为屏幕宽度的三分之二
        bodyTextView.setMaxWidth(ScreenUtil.getDisplayWidth() * 2 / 3);
        // The left icon is only ever made visible here, and only for received messages.
        if (isReceivedMessage()) {
            ivLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询是否允许邀约课程
     */
    private void queryInviteUserRecord() {
        // Sends a GET request with the saved token as a query parameter and also as a header when
        // it is non-empty. It adds terminalType 2 as a header and uses 30-second connect, write
        // and read timeouts.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("token", SPUtils.getToken(context));
            Map<String, String> headers = new HashMap<>();
            headers.put("terminalType", "2");
            if (!StringUtil.isEmpty(SPUtils.getToken(context))) {
                headers.put("token", SPUtils.getToken(context));
            }
            String url = Constant.queryInviteUserRecord;
            OkHttpUtils.get().headers(headers).url(url)
                    .params(params)
                    .build()
                    .connTimeOut(30000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.optString("status");
                                String message = jsonObject.optString("message");
                                // A status of "0" is treated as success; any other status shows
                                // the server's message field as a toast.
                                if ("0".equals(status)) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    boolean inviteFlag = data.optBoolean("inviteFlag");
                                    long inviteTime = data.optLong("inviteTime");
                                    if (inviteFlag) {
                                        Toast.makeText(context, "暂时不可预约，请私聊联系助教老师！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // A non-zero inviteTime means a booking already exists.
                                        // Only when inviteFlag is false and inviteTime is 0 is the
                                        // course list opened.
                                        if (0L != inviteTime) {
                                            Toast.makeText(context, "您已预约，请耐心等待！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The outer class is named here because the local
                                            // String message declared above hides the message
                                            // field.
                                            MvpBookingCourseUtil.queryInviteCourseAll(context, MsgViewHolderBookingCourse.this.message.getSessionId());
                                        }
                                    }
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onItemLongClick() {
        // Reports the long press as handled without doing anything.
        return true ;
    }
}
