/*
 * Runs a reCAPTCHA check through the SafetyNet client and reports the token or a failure to a
 * CaptchaCallback. The constructor keeps the activity and registers the helper as its lifecycle
 * observer. verify first checks the app config switch, then needs that activity to start the
 * request, and it scopes both result listeners to it. Each verify call starts its own request with
 * its own callback.
 */
package com.syrabex.libservice.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.AppConfigManager;

/**
 * Google 验证码帮助类
 */
public class CaptchaHelper implements LifecycleObserver {

    public static final String TAG = "CaptchaHelper";

    private static final String UNBIND_TAG = "rxTagUnbind";
    private BaseActivity activity;
    private CaptchaCallback listener;

    public CaptchaHelper(BaseActivity activity) {
        // A null activity leaves the helper unregistered and without an activity, so later verify
        // calls end in onFail unless verification is switched off.
        if (activity == null) return;
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void verify(CaptchaCallback callback) {

        // If no config is loaded, or the switch is 0, verification is skipped and onSuccess
        // receives a null token. Callers must treat null as a pass.
        if(AppConfigManager.getInstance().getConfig() == null || AppConfigManager.getInstance().getConfig().getSmsVerifySwitch() == 0){
            callback.onSuccess(null);
            return;
        }

        // This check comes after the config switch, so with verification off a helper without an
        // activity still reports success.
        if (activity == null) {
            callback.onFail();
            return;
        }

        SafetyNet.getClient(activity)
                .verifyWithRecaptcha(activity.getString(R.string.google_verify_key))
                .addOnSuccessListener(activity, new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
                        String userResponseToken = response.getTokenResult();
                        // An empty token calls neither onSuccess nor onFail.
                        if (!userResponseToken.isEmpty()) {
                            L.i(TAG, "token = " + userResponseToken);
                            callback.onSuccess(userResponseToken);
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        boolean isApiException = e instanceof ApiException;
                        callback.onFail();
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {

    }

    /**
     * Results of verify(). onSuccess can receive null when verification is switched off.
     */
    public interface CaptchaCallback {

        void onSuccess(String token);

        void onFail();
    }
}
