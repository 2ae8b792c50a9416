package com.syrabex.libservice.app;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.app.base.SensorModuleHelper;
import com.just.agentweb.c_2;

/**
 * @desc: WebHelper
 */
public class WebHelper extends SensorModuleHelper {
    private c_2 webAgent;

    public WebHelper(BaseActivity activity, c_2 webAgent) {
        super(activity);
        this.webAgent = webAgent;
    }

    public static WebHelper create(BaseActivity activity, c_2 webAgent) {
        return new WebHelper(activity, webAgent);
    };

    @Override
    public boolean showSetting() {
        return false;
    }
}
