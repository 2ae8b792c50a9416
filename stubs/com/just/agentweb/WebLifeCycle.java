// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Passes the page's lifecycle on to its WebView.
 */
public final class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.stopLoading();
        webView.destroy();
    }
}
