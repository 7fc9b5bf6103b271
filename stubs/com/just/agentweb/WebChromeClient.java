// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

/** Moves the progress bar with the page's loading progress and hides it once loading is done. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null && mAgentWeb.mIndicator != null) {
            mAgentWeb.mIndicator.setProgress(newProgress);
            mAgentWeb.mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
