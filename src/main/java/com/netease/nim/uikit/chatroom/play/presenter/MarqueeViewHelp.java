/*
 * Fetches the scrolling marquee configuration and the gift availability for a live room, and
 * reports both results to a MarqueeSetiView. queryAllScrollConfig starts giftSwitch first and then
 * asks for the scroll config. The two requests run independently, so the view can receive
 * getLivingCanGiftSuccess and getLivingMarqueeSuccess in either order. Config entries are matched
 * by scene and dropped when their enable status is "0". getMarqueeSpeed is a stand-alone static
 * mapping from a speed code to a scroll step.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.module.MarqueeViewItemBean;
import com.netease.nim.uikit.chatroom.module.MarqueeViewItemBean.ListBean;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.MarqueeViewResponse;
import com.netease.nim.uikit.chatroom.play.view.MarqueeSetiView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class MarqueeViewHelp {
    public static final String VIP_COURSE = "5410";
    public static final String PUBLIC_COURSE = "5411";
    public static final String ENABLESTATUSCLOSE = "0";

    /**
     * Every callback of both requests calls into this view without a null check. It is assigned
     * only in the constructor.
     */
    MarqueeSetiView mLivingQuanInfoiView;

    public MarqueeViewHelp(MarqueeSetiView view) {
        mLivingQuanInfoiView = view;
    }

    /**
     * singleOrAi picks the config entry whose scenes value equals it. courseId is only forwarded
     * to giftSwitch as the goods id.
     */
    public void queryAllScrollConfig(final String singleOrAi, boolean needDelay, String roomId, final String courseId) {
        Map<String, String> map = new HashMap<>();
        // Fired before the config request, with its own callbacks, so gift status is reported even
        // when the config request fails.
        giftSwitch(roomId, courseId);

        // The config request is sent with an empty parameter map.
        ApiHelper.queryAllScrollConfig(map, new EntityCallBack<MarqueeViewResponse>(MarqueeViewResponse.class) {
            @Override
            public void onSuccess(MarqueeViewResponse response) {
                MarqueeViewItemBean data = response.getData();
                // Without data the view gets no marquee callback at all.
                if (data == null) {
                    return;
                }

                ListBean bean1 = null;
                ListBean bean2 = null;
                List<ListBean> list = data.getList();
                // Later matches overwrite earlier ones, so the last matching entry wins. For
                // scenes ["1","2","1"] and singleOrAi "1", the third entry is kept.
                for (ListBean item : list) {
                    if (item.getScenes().equals(singleOrAi)) {
                        bean1 = item;
                    } else if ("1".equals(item.getScenes()) && "1".equals(singleOrAi)) {
                        bean2 = item;
                    } else if ("2".equals(item.getScenes()) && "2".equals(singleOrAi)) {
                        bean2 = item;
                    }
                }

                // If nothing matched, the view is not called.
                if (bean1 == null && bean2 == null) {
                    return;
                }

                // Disabled entries turn into null here, so the view can still get nulls. A single
                // matching entry with enableStatus "0" results in getLivingMarqueeSuccess(null,
                // null).
                bean1 = setStartEndTime(bean1);
                bean2 = setStartEndTime(bean2);
                mLivingQuanInfoiView.getLivingMarqueeSuccess(bean1, bean2);
            }

            // On failure nothing is reported, so the view keeps whatever marquee state it had.
            @Override
            public void onError(Call call, Exception e, MarqueeViewResponse response) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String status, MarqueeViewResponse response) {

            }
        });

    }

    /**
     * Each request produces exactly one getLivingCanGiftSuccess call, whatever the outcome. Every
     * failure path reports (0,0).
     */
    public void giftSwitch(String roomId, String goodInfoId){
        Map<String,String> map = new HashMap<>(16);
        map.put("roomId",roomId);
        map.put("goodsId",goodInfoId);
        ApiHelper.giftSwitch(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        int status = data.optInt("status");
                        // optInt returns 0 for a missing key, so a data object without these
                        // fields also reports (0,0).
                        int global = data.optInt("globalStatus");
                        int room = data.optInt("roomStatus");
                        mLivingQuanInfoiView.getLivingCanGiftSuccess(global,room);
                        return;
                    }
                }

                // Reached when the response or its data object is null.
                mLivingQuanInfoiView.getLivingCanGiftSuccess(0,0);
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                mLivingQuanInfoiView.getLivingCanGiftSuccess(0,0);
            }

            @Override
            public void onNetworkError() {
                mLivingQuanInfoiView.getLivingCanGiftSuccess(0,0);
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                mLivingQuanInfoiView.getLivingCanGiftSuccess(0,0);
            }
        });
    }

    /**
     * Acts as a filter. It returns null when the bean is null or its enableStatus equals
     * ENABLESTATUSCLOSE, and otherwise returns the same instance. It sets no fields.
     */
    private ListBean setStartEndTime(ListBean bean1) {
        if (bean1 == null) {
            return null;
        }
        if (ENABLESTATUSCLOSE.equals(bean1.getEnableStatus())) {
            return null;
        }

       return bean1;
    }

    /**
     * Codes "1", "2" and "3" map to 2f, 3f and 4f. Null, empty or any other code gives 0f, so "5"
     * returns 0f.
     */
    public static float getMarqueeSpeed(String s){
        if (TextUtils.isEmpty(s)){
            return 0.0f;
        }

        switch (s){
            case "1":
                return 2f;
            case "2":
                return 3f;
            case "3":
                return 4f;
        }
        return 0.0f;
    }
}
