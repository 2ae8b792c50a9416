// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

import android.util.Log;

/**
 * Adds Java objects that the page's JS can call.
 */
public final class JsInterfaceHolder {

    private final AgentWeb agentWeb;

    JsInterfaceHolder(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (!agentWeb.allowsJsObject(object)) {
            Log.w("AgentWeb", object.getClass().getName() + " has no @JavascriptInterface method, not added");
            return this;
        }
        agentWeb.webView().addJavascriptInterface(object, name);
        return this;
    }
}
