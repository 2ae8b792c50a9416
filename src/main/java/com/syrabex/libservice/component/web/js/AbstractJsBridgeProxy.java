/*
 * Shared behaviour behind the WebView JavaScript bridges: toasts, closing the host activity,
 * handing out the access token and app version, and routing links. The constructor ties the object
 * to the activity. It registers itself as a lifecycle observer so release runs on destroy. It also
 * listens on an RxBusExtra tag for foreground changes, which toast checks. Subclasses only
 * re-expose these methods to scripts.
 */
package com.syrabex.libservice.component.web.js;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.helper.StringRxLifecycleHelper;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.AccountUtils;
import com.just.agentweb.AgentWeb;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.dalrivel.rxbus.RxBusExtra;

public abstract class AbstractJsBridgeProxy implements LifecycleObserver {

    private BaseActivity mActivity;
    private  AgentWeb mAgent;
    /**
     * Starts true so toasts show until the first foreground-change event arrives.
     */
    private boolean mIsForeground = true;
    private static final String RX_JS = "RX_JS";
    private StringRxLifecycleHelper mRxLifecycleHelper;


    /**
     * Blocks construction without an activity; the other constructor is package-private, so only
     * subclasses in this package can create instances.
     */
    private AbstractJsBridgeProxy() {
    }

    @SuppressLint("CheckResult")
    AbstractJsBridgeProxy(AgentWeb agent, BaseActivity activity) {
        this.mActivity = activity;
        this.mAgent = agent;
        this.mActivity.getLifecycle().addObserver(this);
        mRxLifecycleHelper = new StringRxLifecycleHelper();
        // The subscription ends with the activity's DESTROY event, so no separate handle is kept
        // for disposal.
        RxBusExtra.get().take(Boolean.class, "tagServiceAppStatusChange")
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((isForeground) -> mIsForeground = isForeground);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        mRxLifecycleHelper.unbindEvent(RX_JS);
    }


    public String getAppVersion() {
       return String.valueOf(AppUtils.getAppVersionCode());
    }

    public void toast(String msg) {
        if (!mIsForeground) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            mActivity.showToastMessage(msg);
        }
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public String getUserAccessToken() {
        String token = AccountUtils.getAccessToken();
        // Never returns null: a null or empty token becomes an empty string.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return "";
    }

    public void directPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Only this exact string closes the page; any other non-empty URL goes to the router,
            // and an empty or null URL is ignored.
            if (url.equals("native://?action=finish")) {
                finish();
            } else {
                AppRouter.openUrlQuick(url);
            }
        }
    }


    public void openFacebook() {
        AppRouter.openFacebook(mActivity);
    }
}
