/*
 * Shows a teacher's course detail, passed in the arguments as an HTML fragment, inside a WebView
 * added at runtime to flContent. onViewCreated looks up the container views and reads the content,
 * poster id and room token. It shows the no-info layout when the poster id is empty, then builds
 * the WebView. updateVisiable can be called separately to post a teacher-info visit for the poster
 * id with the room token; its callbacks do nothing with the reply.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 老师详情
 */
public class ChatRoomTeacherFragment extends BaseFragment {
    /**
     * Created in initWebview only when the content is non-empty; otherwise it stays null.
     */
    private WebView mWeb;
    FrameLayout flContent;
    LinearLayout ll_no_info;
    public static final String COURSE_DETAIL = "course_detail";
    public static final String POSTERID = "web_posterId";
    public static final String MLIVEROOMTOKEN = "mLiveRoomToken";
    private String mPosterId;
    private String mLiveRoomToken;

    public static ChatRoomTeacherFragment newInstance(String courseDetail, String posterId, String liveRoomToken) {
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_DETAIL, courseDetail);
        bundle.putString(POSTERID, posterId);
        bundle.putString(MLIVEROOMTOKEN, liveRoomToken);
        ChatRoomTeacherFragment fragment = new ChatRoomTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_course_teacher;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        String url = getArguments().getString(ChatRoomTeacherFragment.COURSE_DETAIL);
        mPosterId = getArguments().getString(ChatRoomTeacherFragment.POSTERID);
        mLiveRoomToken = getArguments().getString(ChatRoomTeacherFragment.MLIVEROOMTOKEN);
        // The no-info layout is shown for an empty poster id, yet any content is still rendered
        // below it.
        if (TextUtils.isEmpty(mPosterId)) {
            ll_no_info.setVisibility(View.VISIBLE);
        }
        initWebview(url);
    }

    private void initView() {
         // Reads the inherited view field, not a parameter.
         flContent =view.findViewById(R.id.fl_content);
        ll_no_info = view.findViewById(R.id.ll_no_info);
    }

    public void updateVisiable() {
        // Without a poster id nothing is sent.
        if (!TextUtils.isEmpty(mPosterId)) {
            // 16 is only the map's initial capacity.
            Map<String, String> params = new HashMap<>(16);
            params.put("id", mPosterId);
            // All four callbacks are empty, so success, failure and network errors all pass
            // without effect.
            ApiHelper.teacherInfoVisit(params, mLiveRoomToken, new JsonCallBack() {
                @Override
                public void onNetworkError() {

                }

                @Override
                public void onSuccess(JSONObject data) {

                }

                @Override
                public void onError(Call call, Exception e, JSONObject data) {

                }

                @Override
                public void onOtherStatus(String code, JSONObject data) {

                }
            });
        }
    }

    private void initWebview(String url) {
        // Null or empty content skips WebView creation, leaving flContent empty.
        if (TextUtils.isEmpty(url))
            return;
        mWeb = new WebView(mContext);

        // webSettings
        mWeb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mWeb.getSettings();
        //是否适应大屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //具体字体大小
        webSettings.setTextZoom(88);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置默认字体大小
        webSettings.setDefaultFontSize(13);
        // 启用js
        webSettings.setJavaScriptEnabled(true);
        // The page is assembled by hand. It starts with a head holding a device-width viewport
        // capped at scale 1 and a rule that stretches every image to full width. The raw content
        // follows, then a style that zeroes borders, margins and padding.
        String total = "<head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1' />"
                + "<style>" + "img{width:100% !important;height:auto}"
                + " </style></head>";
        total = total + url + "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>";
        // With a null base URL the document loads as about:blank, so relative links in the content
        // have no real base.
        mWeb.loadDataWithBaseURL(null, total, "text/html", "utf-8", null);
        mWeb.setHorizontalScrollBarEnabled(false);//水平不显示滚动
        mWeb.setVerticalScrollBarEnabled(false);
        // WRAP_CONTENT height lets the WebView grow to fit its content inside the container, with
        // both scrollbars already hidden.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flContent.addView(mWeb, params);
    }

}
