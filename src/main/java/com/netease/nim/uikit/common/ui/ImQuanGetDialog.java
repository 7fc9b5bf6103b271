/*
 * Shows a coupon offer built from a message's JSON payload and claims the coupon when the user
 * confirms. onCreate copies the coupon fields into the labels. The claim button starts getCoupon
 * and closes the dialog at once, without waiting for the reply. On a "0" status, the reply opens
 * ImQuanUseDialog with the same JSON and replaces the message's local extension with one that
 * marks the coupon as claimed. It then saves the message, clears that session's unread count and
 * posts an event carrying the message. Any other status shows the server's message.
 */
package com.netease.nim.uikit.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.widget.BrandBoldTextView;
import com.netease.nim.uikit.common.bean.MessageMvpTopCouponEvent;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ImQuanGetDialog extends Dialog {

    private Context mContext;
    private TextView tv_btn;

    private ImageView bottomBg;
    private ImageView mainBg;
    private ImageView toByBottom;

    private BrandBoldTextView tv_price;
    private TextView tv_big_price_desc;

    private TextView tv_time;
    private TextView tv_course_title;
    /**
     * Both ids are built by string concatenation, so any value becomes its text form, and a
     * missing key becomes "null".
     */
    private String courseId;
    private String couponId;
    private JSONObject jsonObject;
    private IMMessage mMessage;
    private String mLivingRoomId;

    public ImQuanGetDialog(Context context,JSONObject jsonObject,String livingRoomId,IMMessage message) {
        super(context);
        mContext = context;
        this.jsonObject = jsonObject;
        mLivingRoomId = livingRoomId;
        mMessage = message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quan_receive_dialog);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        setCanceledOnTouchOutside(false);
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        tv_price = (BrandBoldTextView) findViewById(R.id.tv_price);
        tv_big_price_desc = (TextView) findViewById(R.id.tv_big_price_desc);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_course_title = (TextView) findViewById(R.id.tv_course_title);
        tv_btn = (TextView) findViewById(R.id.tv_btn);

        // All fields are read before any label is set. Any exception while reading leaves every
        // label as laid out. For example, a missing useLimitAmount fails when it is unboxed to
        // int.
        try {
            String deductionPercentage="";

            courseId = ""+jsonObject.get("courseId");
            couponId = ""+jsonObject.get("couponId");
            deductionPercentage = ""+jsonObject.get("deductionPercentage");

            int useLimitAmount = jsonObject.getInteger("useLimitAmount");
            Long effectiveStartTime = jsonObject.getLong("effectiveStartTime");
            Long effectiveEndTime = jsonObject.getLong("effectiveEndTime");
            String courseTitle = jsonObject.getString("courseTitle");


            tv_price.setText(deductionPercentage);
            // Longer amounts get smaller text: length 6 or more gives 15sp, length 4–5 gives 20sp,
            // and shorter strings keep the layout size. For example, "12.5" has four characters
            // and gets 20sp.
            if(!TextUtils.isEmpty(deductionPercentage)&&deductionPercentage.length()>=6){
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            }else  if(!TextUtils.isEmpty(deductionPercentage)&&deductionPercentage.length()>=4){
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            }
            // A limit of 0 shows the no-threshold text. Otherwise the amount is embedded, so 100
            // gives "满100可用".
            if(useLimitAmount ==0){
                tv_big_price_desc.setText("无门槛");
            }else {
                tv_big_price_desc.setText("满"+useLimitAmount+"可用");
            }
            String startTime = "";
            String endTime = "";
            // Dates use the device's default time zone, shown as year.month.day.
            SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy.MM.dd");
            // Three cases: both bounds give "start-end"; only an end gives "-end"; anything else,
            // including a start without an end, gives the no-expiry text.
            if(effectiveStartTime!=null &&effectiveEndTime!=null){
                startTime = simpleDateFormat.format(new Date(effectiveStartTime));
                endTime = simpleDateFormat.format(new Date(effectiveEndTime));
                tv_time.setText(startTime+"-"+endTime);
            }else if(effectiveStartTime==null &&effectiveEndTime!=null){
                endTime = simpleDateFormat.format(new Date(effectiveEndTime));
                tv_time.setText("-"+endTime);
            } else {
                tv_time.setText("无期限");
            }
            tv_course_title.setText(courseTitle);

        }catch (Exception e){
        }

        // The request is asynchronous, so its reply arrives after this dialog is closed. The
        // follow-up dialog and toasts use mContext rather than this dialog.
        findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCoupon();
                dismiss();
            }
        });

        findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * POSTs couponInstanceId, taken from couponId, and sends the token header only when the stored
     * token is non-empty. Network errors produce no feedback.
     */
    private void getCoupon() {
        try {
            Map<String, String> uploadMap = new HashMap<>();
            uploadMap.put("couponInstanceId", couponId);

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("terminalType", "2");
            if (!StringUtil.isEmpty(SPUtils.getToken(mContext))) {
                headerMap.put("token", SPUtils.getToken(mContext));
            }

            String url = Constant.receiveVideoCoupon;
            OkHttpUtils.post()
                    .headers(headerMap)
                    .url(url)
                    .params(uploadMap)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                org.json.JSONObject jsonObject1 = new org.json.JSONObject(response);
                                String code = jsonObject1.optString("status");
                                String message = jsonObject1.optString("message");
                                if ("0".equals(code)) {
                                    new ImQuanUseDialog(mContext, jsonObject,mLivingRoomId).show();

                                    Map<String, Object> extras = new HashMap<>();
                                    try {
                                        // At most one role flag is carried over. The teacher flag
                                        // is checked first, and the assistant flag only when the
                                        // teacher flag is not true. A missing key fails the
                                        // boolean cast, and the exception is caught, so no role
                                        // flag is carried.
                                        if (mMessage != null && mMessage.getLocalExtension() != null
                                                && (boolean) mMessage.getLocalExtension().get("isTeacherInMvpTeam")) {
                                            extras.put("isTeacherInMvpTeam", (boolean) mMessage.getLocalExtension().get("isTeacherInMvpTeam"));
                                        } else if (mMessage != null && mMessage.getLocalExtension() != null
                                                && (boolean) mMessage.getLocalExtension().get("isAssistantInMvpTeam")) {
                                            extras.put("isAssistantInMvpTeam", (boolean) mMessage.getLocalExtension().get("isAssistantInMvpTeam"));
                                        }
                                    }catch (Exception e){

                                    }
                                    // The new map replaces the whole local extension, so any keys
                                    // other than the carried role flag and this claimed flag are
                                    // dropped.
                                    extras.put("isMvpCouponGet",true);
                                    mMessage.setLocalExtension(extras);
                                    // Saves the changed local extension so that later reads of the
                                    // message see the claimed flag.
                                    NIMClient.getService(MsgService.class).updateIMMessage(mMessage);
                                    // Clears unread for the message's own session, not for
                                    // mLivingRoomId.
                                    NIMClient.getService(MsgService.class).clearUnreadCount(mMessage.getSessionId(), mMessage.getSessionType());
                                    // The event is posted after the stored message is updated, so
                                    // receivers already see the claimed flag.
                                    EventBus.getDefault().post(new MessageMvpTopCouponEvent(mMessage));
                                } else {
                                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
