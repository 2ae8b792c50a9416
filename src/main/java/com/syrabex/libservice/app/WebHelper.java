/*
 * Web-page variant of SensorModuleHelper that keeps the page's AgentWeb alongside the activity and
 * turns the settings entry off.
 */
package com.syrabex.libservice.app;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.app.base.SensorModuleHelper;
import com.just.agentweb.AgentWeb;

/**
 * @desc: WebHelper
 */
public class WebHelper extends SensorModuleHelper {
    private AgentWeb webAgent;

    public WebHelper(BaseActivity activity, AgentWeb webAgent) {
        super(activity);
        this.webAgent = webAgent;
    }

    public static WebHelper create(BaseActivity activity, AgentWeb webAgent) {
        return new WebHelper(activity, webAgent);
    };

    @Override
    public boolean showSetting() {
        // Returning false here is the only behaviour this subclass changes from its parent.
        return false;
    }
}
