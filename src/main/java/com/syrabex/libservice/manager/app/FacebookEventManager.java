/*
 * Sends app events and purchase amounts to a Facebook App Events logger through one shared
 * instance. Every method except logPurchase returns early, sending nothing, when CallFeatureFlags
 * reports the call feature disabled.
 */
package com.syrabex.libservice.manager.app;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.utils.CallFeatureFlags;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * 用户上报fb相关日志记录（可用于广告追踪）
 */

public class FacebookEventManager {
    private static FacebookEventManager instance = null;
    private final AppEventsLogger facebookLogger;

    /**
     * Public, so more instances can be made beside the shared one, each with its own logger bound
     * to the application.
     */
    public FacebookEventManager() {
        facebookLogger = AppEventsLogger.newLogger(BaseApplication.getInstance());
    }

    public static FacebookEventManager getInstance() {
        if (instance == null) {
            synchronized (FacebookEventManager.class) {
                if (instance == null) {
                    instance = new FacebookEventManager();
                }
            }
        }
        return instance;
    }

    public void logEvent(String eventName) {
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            return;
        }
        facebookLogger.logEvent(eventName);
    }

    /**
     * Sends two events in a row: the standard initiated-checkout event with content type
     * "FirstRecharge", then a custom event by name.
     */
    public void logFirstRechargeEvent() {
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                "FirstRecharge");
        facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, bundle);
        facebookLogger.logEvent("EVENT_NAME_FIRST_RECHARGE");
    }

    /**
     * The flag is checked here because logPurchase has no check of its own. The named event is
     * sent after the purchase.
     */
    public void logInitiatePurchase(double value) {
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            return;
        }
        logPurchase(value);
        facebookLogger.logEvent("Initiate_purchase_value");
    }

    public void logRegistrationEvent() {
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "");
        facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    }

    /**
     * Always logs the amount in US dollars. BigDecimal.valueOf uses the double's string form, so
     * 9.99 stays 9.99 instead of a long binary fraction.
     */
    public void logPurchase(double value) {
        facebookLogger.logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"));
    }


}
