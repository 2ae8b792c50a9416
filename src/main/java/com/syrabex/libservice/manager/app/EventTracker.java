/*
 * Sends app events to analytics services: Firebase Analytics through one instance fetched when the
 * singleton is built, and AppsFlyer for recharge events, with user ids also set on Crashlytics.
 * The generic logEvent methods build a Bundle and pass it to logFirebaseEvent, which checks the
 * feature flag, stamps the time and normalises the name. trackLogin and trackAccountRegister log
 * directly after their own flag check. Every event method returns without sending anything while
 * CallFeatureFlags.isCallFeatureDisabled() is true, but setUserId does not consult the flag.
 */
package com.syrabex.libservice.manager.app;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.utils.CallFeatureFlags;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private final FirebaseAnalytics analytics;

    /**
     * Needs the application context from BaseApplication to exist already, since the Firebase
     * instance is fetched once here and kept for the singleton's lifetime.
     */
    private EventTracker() {
        analytics = FirebaseAnalytics.getInstance(BaseApplication.getAppContext());
    }

    public static EventTracker getInstance() {
        return EventTrackerHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when getInstance first touches this holder class, and class initialisation
     * makes that happen once even under concurrent calls.
     */
    private static class EventTrackerHolder {
        private static final EventTracker INSTANCE = new EventTracker();
    }


    private void addParams(Bundle bundle, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
    }

    private void logFirebaseEvent(String name, Bundle bundle) {
        if (CallFeatureFlags.isCallFeatureDisabled()) return;
        // Added after the caller's params, so a caller key named operationTime is overwritten by
        // the current epoch milliseconds.
        bundle.putString("operationTime", String.valueOf(System.currentTimeMillis()));
        // The regex matches a literal dot, so 'call.end' is logged as 'call_end'.
        String eventName = name.replaceAll("\\.", "_");
        analytics.logEvent(eventName, bundle);
    }

    public void trackRecharge(String payChannel) {
        if (CallFeatureFlags.isCallFeatureDisabled()) return;
        HashMap<String,Object> eventValue=new HashMap<>();
        eventValue.put("recharge",payChannel);
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getAppContext(),"recharge",eventValue);
    }

    public void trackRechargeSuccess() {
        if (CallFeatureFlags.isCallFeatureDisabled()) return;
        HashMap<String,Object> eventValue=new HashMap<>();
        eventValue.put("recharge_success","success");
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getAppContext(),"recharge_success",eventValue);
    }

    public void logEvent(@org.jetbrains.annotations.NotNull String event) {
        Bundle bundle = new Bundle();
        logFirebaseEvent(event, bundle);
    }

    public void logEventWithParam(@org.jetbrains.annotations.NotNull String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        logFirebaseEvent(event, bundle);
    }

    public void logEventWithParams(@org.jetbrains.annotations.NotNull String event, Map<String, String> param) {
        Bundle bundle = new Bundle();
        addParams(bundle, param);
        logFirebaseEvent(event, bundle);
    }

    public void trackLogin() {
        if (CallFeatureFlags.isCallFeatureDisabled()) return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, String.valueOf(System.currentTimeMillis()));
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    public void trackAccountRegister(int type) {
        if (CallFeatureFlags.isCallFeatureDisabled()) return;
        Bundle bundle = new Bundle();
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        // Types 0 to 3 map to fixed channel labels; any other value logs an empty channel string.
        bundle.putString("channel", type == 0 ? "Phone" : type == 1 ? "Twitter" : type == 2 ? "Facebook" : type == 3 ? "Google" : "");
        analytics.logEvent("account_register", bundle);
    }

    public void setUserId(long userID){
        if(analytics!=null){
            analytics.setUserId(String.valueOf(userID));
        }
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userID));
    }
}
