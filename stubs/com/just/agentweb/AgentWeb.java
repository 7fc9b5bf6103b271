// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView put into the given parent, with an optional thin progress bar over its top and an
 * optional view shown in its place when the main page fails to load.
 */
public class AgentWeb implements IAgentWebSettings, WebCreator, IUrlLoader, WebLifeCycle {
    private final FrameLayout mFrame;
    private final WebView mWebView;
    ProgressBar mIndicator;
    View mErrorView;

    private AgentWeb(CommonBuilder b) {
        Activity activity = b.mActivity;
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.mErrorView != null) {
            mErrorView = b.mErrorView;
            mErrorView.setVisibility(View.GONE);
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        if (b.mUseIndicator) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, height));
        }
        WebViewClient client = b.mWebViewClient != null ? b.mWebViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        WebChromeClient chrome = b.mWebChromeClient != null ? b.mWebChromeClient : new WebChromeClient();
        chrome.mAgentWeb = this;
        mWebView.setWebChromeClient(chrome);
        for (Map.Entry<String, Object> e : b.mJsInterfaces.entrySet()) {
            mWebView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        b.mParent.addView(mFrame, b.mLayoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public IAgentWebSettings getAgentWebSettings() {
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebView.getSettings();
    }

    public WebCreator getWebCreator() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mWebView.destroy();
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    /** Goes one page back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder mCommon;

        IndicatorBuilder(CommonBuilder common) {
            mCommon = common;
        }

        public CommonBuilder useDefaultIndicator() {
            mCommon.mUseIndicator = true;
            return mCommon;
        }
    }

    public static class CommonBuilder {
        final Activity mActivity;
        final ViewGroup mParent;
        final ViewGroup.LayoutParams mLayoutParams;
        final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();
        boolean mUseIndicator;
        View mErrorView;
        WebChromeClient mWebChromeClient;
        WebViewClient mWebViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder setMainFrameErrorView(View errorView) {
            mErrorView = errorView;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * This stub sets nothing up, so the WebView keeps the platform's default settings with
         * JavaScript off; the library's ready applies its own default settings, which turn
         * JavaScript on.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                mAgentWeb.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
