// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Hides the error view when a page starts and shows it when the main page fails. */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showError(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        showError(true);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            showError(true);
        }
    }

    private void showError(boolean show) {
        if (mAgentWeb != null && mAgentWeb.mErrorView != null) {
            mAgentWeb.mErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
