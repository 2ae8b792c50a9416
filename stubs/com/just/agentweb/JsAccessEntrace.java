// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Calls JS functions of the page.
 */
public final class JsAccessEntrace {

    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /**
     * Calls the page's JS function with the params as string arguments.
     */
    public void quickCallJs(String method, String... params) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                script.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
        }
        script.append(')');
        webView.evaluateJavascript(script.toString(), null);
    }
}
