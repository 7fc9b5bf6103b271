/*
 * Renders a coupon chat message and lets the user claim it. bindContentView reads the attachment's
 * JSON into the price, spend threshold, validity period and course title, and stores couponId and
 * jsonObject for later use. The claim button calls getCoupon, which posts couponId to the receive
 * endpoint. On success it rewrites the message's local extension with isMvpCouponGet, saves the
 * message through MsgService, swaps the button for the used icon and opens ImQuanUseDialog. Later
 * binds read that flag to keep the icon shown, so the claimed state survives list recycling.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.common.ui.ImQuanUseDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MsgViewHolderCoupon extends MsgViewHolderBase {

    private TextView tvBtn;
    private TextView tvPrice;
    private TextView tvBigPriceDesc;
    private TextView tvTime;
    private TextView tvCourseTitle;
    private ImageView ivUse;
    /**
     * Attachment payload from the most recent bind; handed to ImQuanUseDialog after a successful
     * claim.
     */
    private JSONObject jsonObject;

    private String mIncomeType;
    private String mMLivingRoomId;
    /**
     * Read from the local extension key "mLivingRoomId" during inflation and passed to the dialog
     * after a claim.
     */
    private String mLivingRoomId;
    private String courseId;
    /**
     * Set in bindContentView by string concatenation, so a missing "couponId" key becomes the
     * literal text "null" and is sent as such.
     */
    private String couponId;

    public MsgViewHolderCoupon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_coupon;
    }

    @Override
    protected void inflateContentView() {
        tvBtn = (TextView) findViewById(R.id.tv_btn);
        tvPrice= (TextView) findViewById(R.id.tv_price);
        tvBigPriceDesc= (TextView) findViewById(R.id.tv_big_price_desc);
        tvTime= (TextView) findViewById(R.id.tv_time);
        tvCourseTitle= (TextView) findViewById(R.id.tv_course_title);
        ivUse= (ImageView) findViewById(R.id.iv_use);
        Map<String, String> params = new HashMap<>();

        params.put("userid", StringUtil.getUserId(context));
        params.put("teacherid", message.getFromAccount());

        // Stays "" when there is no local extension or the cast throws; a present extension
        // without the key yields null instead.
        mLivingRoomId = "";
        try{
            if(null != message.getLocalExtension()){
                mLivingRoomId = (String)message.getLocalExtension().get("mLivingRoomId");
            }
        }catch (Exception e){

        }

        SessionTypeEnum sessionType = message.getSessionType();
        if(sessionType == SessionTypeEnum.P2P){

        }else if(sessionType == SessionTypeEnum.Team){

        }

        ivUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so the view changes happen later in the response
                // callback, not here.
                getCoupon();
                if(message.getSessionType() == SessionTypeEnum.P2P){

                }else if(message.getSessionType() == SessionTypeEnum.Team){
                    if(null != message.getSessionType()){
                        if(message.getSessionType() == SessionTypeEnum.Team){

                        }
                    }
                }
            }
        });

    }

    /**
     * Posts the coupon instance id bound last to Constant.receiveVideoCoupon; a JSON status of "0"
     * counts as claimed, and any other status shows the server's message in a toast.
     */
    private void getCoupon(){
        try{
            final Map<String, String> params = new HashMap<>();
            params.put("couponInstanceId", couponId);

            Map<String, String> headers = new HashMap<>();
            headers.put("terminalType", "2");
            // The token header is sent only when a non-empty token is stored; terminalType is
            // always sent.
            if(!StringUtil.isEmpty(SPUtils.getToken(context))){
                headers.put("token", SPUtils.getToken(context));
            }
            String url = Constant.receiveVideoCoupon;

            OkHttpUtils.post().headers(headers).url(url)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                         try{
                             org.json.JSONObject object = new org.json.JSONObject(response);
                             String status = object.optString("status");
                             String message1 = object.optString("message");
                             if ("0".equals(status)) {
                                 // A fresh map replaces the whole local extension, so only one MVP
                                 // role flag and isMvpCouponGet are kept; keys such as
                                 // mLivingRoomId are dropped.
                                 Map<String, Object> localExtension = new HashMap<>();
                                 try{
                                     // The teacher flag is checked first; if it is missing or not
                                     // a Boolean, unboxing throws into the empty catch and the
                                     // assistant flag is not checked.
                                     if(null != message && null != message.getLocalExtension() && (boolean) (message.getLocalExtension().get("isTeacherInMvpTeam"))){
                                         localExtension.put("isTeacherInMvpTeam", ((boolean) message.getLocalExtension().get("isTeacherInMvpTeam")));
                                     }else if(null != message && null != message.getLocalExtension() && (boolean)(message.getLocalExtension().get("isAssistantInMvpTeam"))){
                                         localExtension.put("isAssistantInMvpTeam", ((boolean) message.getLocalExtension().get("isAssistantInMvpTeam")));
                                     }
                                 }catch (Exception e){

                                 }
                                 localExtension.put("isMvpCouponGet", true);
                                 // Persisting the updated extension is what lets bindContentView
                                 // show the claimed state after this holder is reused.
                                 message.setLocalExtension(localExtension);
                                 NIMClient.getService(MsgService.class).updateIMMessage(message);
                                 NIMClient.getService(MsgService.class).clearUnreadCount(message.getSessionId(), message.getSessionType());
                                 ivUse.setVisibility(View.VISIBLE);
                                 tvBtn.setVisibility(View.GONE);
                                 // Uses jsonObject and mLivingRoomId as they stand when the
                                 // response arrives.
                                 new ImQuanUseDialog(context, jsonObject, mLivingRoomId).show();
                             } else {
                                 Toast.makeText(context, message1, Toast.LENGTH_SHORT).show();
                             }
                         }catch (Exception e){

                         }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindContentView() {
        CouponAttachment couponAttachment = (CouponAttachment) message.getAttachment();
        jsonObject = couponAttachment.getMsg();
        // Concatenating with "" turns a missing value into "null" rather than throwing.
        String deductionPercentage =""+  jsonObject.get("deductionPercentage");
        courseId = ""+jsonObject.get("courseId");
        couponId = ""+jsonObject.get("couponId");
        // The Integer is unboxed to int, so "useLimitAmount" must be present or this line throws.
        int useLimitAmount = jsonObject.getInteger("useLimitAmount");
        Long effectiveStartTime = jsonObject.getLong("effectiveStartTime");
        Long effectiveEndTime = jsonObject.getLong("effectiveEndTime");
        String courseTitle = jsonObject.getString("courseTitle");
        // Shrink the price text for longer values
        tvPrice.setText(deductionPercentage);
        // Longer values get smaller text: "100.00" (6 chars) gets 15sp, "12.5" (4 chars) gets
        // 20sp, and "50" keeps the layout size.
        if(!TextUtils.isEmpty(deductionPercentage) && deductionPercentage.length() >= 6){
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else if(!TextUtils.isEmpty(deductionPercentage) && deductionPercentage.length() >= 4){
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        // A threshold of 0 means no minimum spend; otherwise, for example, 100 becomes "满100可用".
        if(useLimitAmount == 0){
            tvBigPriceDesc.setText("无门槛");
        }else{
            tvBigPriceDesc.setText("满"+useLimitAmount +"可用");
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        // Both bounds give "start-end" as yyyy.MM.dd, only an end gives "-end", and any other
        // case, including a start with no end, shows no expiry.
        if(null != effectiveStartTime && null != effectiveEndTime){
            String endTime= simpleDateFormat.format(new Date(effectiveStartTime));
            String endTime1= simpleDateFormat.format(new Date(effectiveEndTime));
            tvTime.setText(endTime+"-"+endTime1);
        }else if(null == effectiveStartTime && null != effectiveEndTime){
            String endTime= simpleDateFormat.format(new Date(effectiveEndTime));
            tvTime.setText("-"+endTime);
        }else{
            tvTime.setText("无期限");
        }

        tvCourseTitle.setText(courseTitle);

        try {
            // A missing flag fails when unboxed and falls to the catch, which shows the claim
            // button, the same as an unclaimed coupon.
            if(message != null && null != message.getLocalExtension() && (boolean) (message.getLocalExtension().get("isMvpCouponGet"))){
                ivUse.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.GONE);
            }else{
                ivUse.setVisibility(View.GONE);
                tvBtn.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            ivUse.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides both side images around the content.
     */
    private void layoutDirection() {
        ImageView ivLeft = (ImageView)findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView)findViewById(R.id.iv_right);
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    protected String getDisplayText() {
        // Returns the message's raw content text.
        return message.getContent();
    }
}
