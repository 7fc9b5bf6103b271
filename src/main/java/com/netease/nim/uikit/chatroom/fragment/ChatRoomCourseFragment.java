/*
 * Shows a course description HTML string in a WebView that is built in code and added to the
 * fl_content container. The string comes in through the fragment arguments from newInstance and is
 * read in onViewCreated, after BaseFragment.onCreateView has set mContext. JavaScript and script
 * access from file URLs are turned off. The HTML is wrapped with a viewport tag and CSS so that
 * images fit the width and margins are reset. In onDestroy the WebView is emptied, taken out of
 * the container and destroyed.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

/**
 * 课程信息的fragment
 */

public class ChatRoomCourseFragment extends BaseFragment {
    /**
     * Argument key for the HTML string; newInstance and onViewCreated must use the same key.
     */
    public static final String COURSE_DETAIL = "course_detail";

    FrameLayout flContent;
    private WebView mWeb;

    public static ChatRoomCourseFragment newInstance(String courseDetail) {
        Bundle args = new Bundle();
        args.putString(COURSE_DETAIL, courseDetail);
        ChatRoomCourseFragment fragment = new ChatRoomCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_course_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flContent = view.findViewById(R.id.fl_content);
        // getArguments() is non-null only when the fragment was made through newInstance.
        String courseDetail = getArguments().getString(COURSE_DETAIL);
        initWebview(courseDetail);
    }

    private void initWebview(String content) {
        // When the text is null or empty, no WebView is made, and mWeb stays null so onDestroy
        // skips its cleanup.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Keeps at most one WebView in the container, so a second call does not stack another
        // view.
        if (flContent.getChildCount() > 0) {
            return;
        }
        mWeb = new WebView(mContext);
        mWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = mWeb.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(88);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultFontSize(13);
        settings.setJavaScriptEnabled(false);
        //禁止 file URL 中的脚本访问其他本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        //禁止 file URL 中的脚本跨域访问
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The viewport meta tag renders at device width with zoom locked at 1, and the img rule
        // scales every image to the full width with its height in proportion.
        String head = "<head><meta name='viewport' content='width=device-width, initial-scale=1, " +
                "maximum-scale=1' /><style>img{width:100% !important;height:auto} </style></head>";
        // The reset style is appended after the content, so it covers the tags listed in it even
        // when the content brings its own margins or padding.
        String body = head + content + "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>";
        // A null base URL means relative links in the content have no base to resolve against.
        mWeb.loadDataWithBaseURL(null,
                body, "text/html", "utf-8", null);
        // 隐藏水平滚动条
        mWeb.setHorizontalScrollBarEnabled(false);
        // 隐藏垂直滚动条
        mWeb.setVerticalScrollBarEnabled(false);
        // Full width with wrapped height lets the page grow as tall as its content inside the
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flContent.addView(mWeb, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWeb is non-null only when initWebview got past both early returns.
        if (mWeb != null) {
            // Loading empty HTML and clearing history first stops the old page before the view is
            // torn down.
            mWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8",
                    null);
            mWeb.clearHistory();
            // The WebView is taken out of its parent before destroy() is called on it.
            flContent.removeAllViews();
            mWeb.destroy();
            mWeb = null;
        }
    }
}
