package com.netease.nim.uikit.chatroom.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.play.api.Constant;

public class ChatRoomSecondFragment extends BaseFragment {
    private String mUrl;
    /**
     * Set to true on each view creation, cleared by a main-frame error, and read in
     * onPageFinished.
     */
    private boolean mIsLoadSuccess;
    /**
     * Appended to the default user agent; the leading space separates it from the existing string.
     */
    private static final String WEBTAG = " tzkt_android";
    public static final String URL = "web_url";
    public static final String POSTERID = "web_posterId";
    public static final String MLIVEROOMTOKEN = "mLiveRoomToken";
    private String mPosterId;
    private String mLiveRoomToken;
    LinearLayout llNoInfo;
    FrameLayout flContent;
    private AgentWeb mAgentWeb;
    /**
     * This factory leaves posterId and token out of the bundle, so those reads in onViewCreated
     * return null.
     */
    public static ChatRoomSecondFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        ChatRoomSecondFragment fragment = new ChatRoomSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChatRoomSecondFragment newInstance(String url,String posterId,String liveRoomToken) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(POSTERID, posterId);
        bundle.putString(MLIVEROOMTOKEN, liveRoomToken);
        ChatRoomSecondFragment fragment = new ChatRoomSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_second_tab;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUrl = getArguments().getString(ChatRoomSecondFragment.URL);
        mPosterId = getArguments().getString(ChatRoomSecondFragment.POSTERID);
        mLiveRoomToken = getArguments().getString(ChatRoomSecondFragment.MLIVEROOMTOKEN);
        flContent = view.findViewById(R.id.fl_content);
        llNoInfo = view.findViewById(R.id.ll_no_info);
        // Sets a cookie named token for Constant.authUrl from the stored user token, before go
        // issues the page request.
        AgentWebConfig.syncCookie(Constant.authUrl, "token=" + SPUtils.getToken(getContext()));
        mIsLoadSuccess = true;
        if (mUrl.indexOf("http") == -1) {
            mUrl = "https://" + mUrl;
        }
        // The -1, -1 layout params are MATCH_PARENT in both directions. go is called inside this
        // chain, so every setting below is applied after loading was requested.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flContent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new MyWebViewClient())
                .createAgentWeb()
                .ready()
                .go(mUrl);

        mAgentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(true);//页面加载完成前不加载网络图片
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        // Removes these named JavaScript interfaces from the WebView so page scripts do not see
        // them.
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("accessibilityTraversal");
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("accessibility");

        // This static call turns off web-contents debugging for every WebView in the app process,
        // not only this one.
        android.webkit.WebView.setWebContentsDebuggingEnabled(false);

        //关闭密码明文保存提示
        mAgentWeb.getAgentWebSettings().getWebSettings().setSavePassword(false);
        // 禁用file协议
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);

        String userAgent = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgent + WEBTAG);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Each override calls super first, so AgentWeb's own handling is kept; only the finish and
     * error callbacks add behaviour.
     */
    private class MyWebViewClient extends com.just.agentweb.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The callback can arrive after the fragment is detached, when getActivity returns
            // null and there are no views to change.
            if (getActivity() == null)
                return;

            if (!getActivity().isFinishing() && mAgentWeb != null) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(false);//解除阻塞
            }
            // Only a failed main-frame load swaps to llNoInfo. Nothing in this client sets the
            // flag back, so flContent stays hidden for this view.
            if (!mIsLoadSuccess) {
                llNoInfo.setVisibility(View.VISIBLE);
                flContent.setVisibility(View.GONE);
            }
        }

        /**
         * 仅在 Android 6.0 以下处理
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload below reports errors, so this callback
            // records failures only below API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            mIsLoadSuccess = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors for subresources such as images or scripts are ignored; only the main
            // document marks the load as failed.
            if (request.isForMainFrame()) {
                mIsLoadSuccess = false;
            }
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onViewCreated never ran, in which case the teardown is skipped.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
