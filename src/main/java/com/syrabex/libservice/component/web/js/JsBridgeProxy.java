/*
 * Exposes the base bridge's methods to JavaScript: each override only adds @JavascriptInterface,
 * since from API 17 a WebView bridge object reveals only annotated methods. Every call forwards
 * unchanged to AbstractJsBridgeProxy.
 */
package com.syrabex.libservice.component.web.js;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.just.agentweb.AgentWeb;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class JsBridgeProxy extends AbstractJsBridgeProxy {


    public JsBridgeProxy(AgentWeb agent, BaseActivity activity) {
        super(agent, activity);
    }

    /**
     * Dropping the annotation from any of these hides that method from page scripts without any
     * compile error.
     */
    @JavascriptInterface
    @Override
    public String getUserAccessToken() {
        return super.getUserAccessToken();
    }

    @JavascriptInterface
    @Override
    public void directPage(String url) {
        super.directPage(url);
    }

    @JavascriptInterface
    @Override
    public void finish() {
        super.finish();
    }

    @JavascriptInterface
    @Override
    public void toast(String msg) {
        super.toast(msg);
    }

    @JavascriptInterface
    @Override
    public String getAppVersion() {
        return super.getAppVersion();
    }

    @JavascriptInterface
    @Override
    public void openFacebook() {
        super.openFacebook();
    }
}
