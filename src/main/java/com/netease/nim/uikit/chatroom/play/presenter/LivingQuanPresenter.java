/*
 * Runs the coupon side of the live room. It loads the room's course goods list, loads the question
 * currently in progress for a chapter, and claims a room coupon. List and question results go to
 * the view cast in attachView. Network failures use code "-1"; other list failures use "-2".
 * Status "6101" from either load logs the user out through SystemHelp.logout instead of reporting
 * a failure. Coupon claims mostly report through toasts and call submitQuanrSuccess, even for
 * several non-success statuses.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;
import com.netease.nim.uikit.chatroom.play.api.response.LivingQuanListResponse;
import com.netease.nim.uikit.chatroom.play.api.response.LivingTiMuInfoItemResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LivingQuanInfoiView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LivingQuanPresenter extends BasePresenter {

    LivingQuanInfoiView mLivingQuanInfoiView;

    public LivingQuanPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The cast throws ClassCastException for a view that does not implement
        // LivingQuanInfoiView.
        mLivingQuanInfoiView= (LivingQuanInfoiView) view;
    }

    /**
     * 获取课程商品列表接口
     * @param roomId 直播间ID
     */
    public void getCourseGoodsList(final String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // assignUrl is Constant.wwwwUrl with "live" appended; courseReceiveCoupon sends the same
        // value.
        map.put("assignUrl", Constant.wwwwUrl+"live");

        ApiHelper.getCourseGoodsList(map, new EntityCallBack<LivingQuanListResponse>(LivingQuanListResponse.class) {
            @Override
            public void onSuccess(LivingQuanListResponse response) {
                if (response.getData()!=null) {
                    // roomId is final so the callback can capture it, and it is passed back with
                    // both success and failure results.
                    mLivingQuanInfoiView.getLivingQuanSuccess(response.getData(),roomId);
                } else {
                    // A success response without data is reported as the same "-2" system error as
                    // onError.
                    mLivingQuanInfoiView.getLivingQuanFailed("-2","系统异常",roomId);
                }
            }

            @Override
            public void onError(Call call, Exception e, LivingQuanListResponse response) {
                mLivingQuanInfoiView.getLivingQuanFailed("-2","系统异常",roomId);
            }

            @Override
            public void onNetworkError() {
                mLivingQuanInfoiView.getLivingQuanFailed("-1","网络错误",roomId);
            }

            @Override
            public void onOtherStatus(String status, LivingQuanListResponse response) {

                // "6101" logs the user out and skips the failure callback, so the view gets no
                // result for this request.
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                }else{
                    // Other statuses pass the server's message with the fixed code "-2", not the
                    // server status itself.
                    mLivingQuanInfoiView.getLivingQuanFailed("-2",response.getMsg(),roomId);
                }

            }
        });

    }

    /**
     * 获取真对课节进行中的题目(根据课节id来进行区分)
     * @param chapterId  课节id
     */
    public void getLivingIngTiMu(String chapterId){
        Map<String, String> map = new HashMap<>();
        map.put("chapterId",chapterId);

        ApiHelper.getLivingIngTiMu(map, new EntityCallBack<LivingTiMuInfoItemResponse>(LivingTiMuInfoItemResponse.class) {
            @Override
            public void onSuccess(LivingTiMuInfoItemResponse response) {

                if (response.getData()!=null) {
                    mLivingQuanInfoiView.getLivingIngQuanSuccess(response.getData());
                }else {
                    // A missing payload uses code "-1" here, whereas getCourseGoodsList uses "-2"
                    // for the same case.
                    mLivingQuanInfoiView.getLivingIngQuanFail("-1","系统异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, LivingTiMuInfoItemResponse response) {
                mLivingQuanInfoiView.getLivingIngQuanFail("-1","系统异常");
            }

            @Override
            public void onNetworkError() {
                mLivingQuanInfoiView.getLivingIngQuanFail("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, LivingTiMuInfoItemResponse response) {
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                } else {
                    // Unlike getCourseGoodsList, this passes the server's own status and message
                    // through to the view.
                    mLivingQuanInfoiView.getLivingIngQuanFail(response.getStatus(),response.getMsg());
                }
            }
        });
    }

    /**
     * 领取直播间常驻优惠券
     * 入参
     * roomId  直播间号
     * couponId 优惠券id
     * assignType 领券方式0.统一1.随机
     * assignUrl 域权(校区标识)
     * 出参
     * 状态码	            说明
     * 领取成功	              1.弹窗提示
     * L101  已领取	          1.弹窗提示2.更改领券控件状态
     * L102  已领完	          1.弹窗提示2.更改领券控件状态
     * L103  领取数量达到上限	    1.弹窗提示2.更改领券控件状态
     *
     * @param roomId   直播间ID
     * @param couponId 优惠券id
     * @param courseId 课程id
     * @param tag      item 和 all 2 种
     */
    public void courseReceiveCoupon(String roomId, String couponId, final String courseId, final String tag,String host) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("couponId", couponId);
        // Per the parameter table above, "0" selects the uniform assignment mode rather than
        // random.
        map.put("assignType", "0");
        map.put("assignUrl", Constant.wwwwUrl + "live");

        ApiHelper.courseReceiveCoupon(map, new EntityCallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void onSuccess(BaseResponse response) {

                // The view is updated with the caller's tag before the success toast is shown.
                mLivingQuanInfoiView.submitQuanrSuccess(courseId, tag);

                ToastUtils.showShort("成功领取优惠劵!");
            }

            @Override
            public void onError(Call call, Exception e, BaseResponse response) {
                ToastUtils.showShort("系统异常");
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onOtherStatus(String status, BaseResponse response) {

                // Each status maps to a fixed outcome. L101 (already claimed) updates the view
                // with the original tag. L102 (all claimed) passes "L102" in place of the tag.
                // L103 and any other status update the view only when tag is not "item". For
                // example, L103 with tag "all" shows "领取数量达到上限" and then calls
                // submitQuanrSuccess(courseId, "all"). With tag "item" it only shows the toast.
                if ("L101".equals(status)) {
                    ToastUtils.showShort("已领取");
                    mLivingQuanInfoiView.submitQuanrSuccess(courseId, tag);
                } else if ("L102".equals(status)) {
                    ToastUtils.showShort("已领完");
                    mLivingQuanInfoiView.submitQuanrSuccess(courseId, "L102");
                } else if ("L103".equals(status)) {
                    ToastUtils.showShort("领取数量达到上限");
                    if (!"item".equals(tag)) {
                        mLivingQuanInfoiView.submitQuanrSuccess(courseId, tag);
                    }
                } else {
                    // Any other status shows the server's message as the toast.
                    ToastUtils.showShort(response.getMsg());
                    if (!"item".equals(tag)) {
                        mLivingQuanInfoiView.submitQuanrSuccess(courseId, tag);
                    }
                }
            }
        });
    }
}
