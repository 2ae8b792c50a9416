/*
 * Requests audio and video capture permissions from the current top activity and reports the
 * outcome as a one-shot Boolean Observable. A grant confirmed by MediaUtil is cached in the shared
 * instance, so later grants skip the check.
 */
package com.syrabex.libservice.manager.app;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libservice.exceptions.PermissionException;
import com.syrabex.libservice.phototutil.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import kotlin.Unit;

public class PermissionManager {

    private static volatile PermissionManager instance;

    private final String tag;

    /**
     * Becomes true once a grant is confirmed and is never set back to false in this class.
     */
    private boolean mediaPermissionGranted;
    private boolean permissionRequested;
    private boolean permissionPending;

    private PermissionManager() {
        tag = "PermissionManager";
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Emits exactly one value and then completes. The value is true only for a grant that is
     * already cached or that MediaUtil confirms, and false otherwise. Returns null where the
     * Kotlin callback type expects Unit.
     */
    private Unit onMediaPermissionResult(ObservableEmitter<Boolean> emitter, Boolean granted) {
        if (granted) {
            if (mediaPermissionGranted) {
                emitter.onNext(true);
            } else {
                if (MediaUtil.isMediaPermission()) {
                    PermissionManager.this.mediaPermissionGranted = true;
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        } else {
            emitter.onNext(false);
        }
        emitter.onComplete();
        return null;
    }

    /**
     * The top activity is looked up when this method is called, not at subscription. With no
     * activity, subscribers get a PermissionException at once, and no request is made until
     * someone subscribes.
     */
    public Observable<Boolean> requestMediaPermission() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return Observable.error(new PermissionException());
        }
        return Observable.create(emitter -> requestPermissionInActivity(activity, emitter));

    }

    /**
     * If the top activity is not an AppCompatActivity, the cast throws, and Observable.create
     * passes that exception to the subscriber's onError.
     */
    private void requestPermissionInActivity(Activity activity, ObservableEmitter<Boolean> emitter) throws Exception {
        PermissionRequester.INSTANCE.requestAvCapturePermissions((AppCompatActivity) activity, granted -> onMediaPermissionResult(emitter, granted));
    }

}
