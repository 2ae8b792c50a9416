/*
 * Records how each short video is watched and handles the feed's edge swipes and publishing
 * prompts. startTracking saves a record keyed by its start time. onWatchProgress then updates that
 * record's seconds and loop count. uploadAllTracks hands every stored record to the presenter once
 * their number reaches a configured threshold, and loadUnuploadedTracks deletes all stored
 * records. Database writes go through RxBox on the io scheduler.
 */
package com.syrabex.applive.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.ui.dialog.VideoPermissionDialog;
import com.syrabex.applive.ui.presenter.UserVideoPresenter;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.ShortVideoTrackBean;
import com.syrabex.libservice.manager.database.entity.ShortVideoTrackBean_;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.utils.DecimalUtil;
import com.dalrivel.rxbus.RxBus;

import java.util.List;

import app.objectbox.RxBox;
import io.reactivex.schedulers.Schedulers;

public class ShortVideoTracker {
    private final Context context;
    private final UserVideoPresenter presenter;
    private RxBox<ShortVideoTrackBean> trackBox;
    /**
     * Serves as the current record's save time and as the key that updateWatchTime and updateCycle
     * use to find it; it stays 0 until startTracking runs.
     */
    private long startTime;
    private int cycleCount;
    /**
     * Set to 1 once the current pass through the video has been counted as a loop. It blocks
     * further counting until progress falls below 0.93 again.
     */
    int watchedState = 0;

    private float touchDownY;
    private float swipeDeltaY;
    private int touchSlop = 0;
    /**
     * False until the first edge toast shows. After that, edge swipes post the stop event instead,
     * until setToastShown resets the flag.
     */
    private boolean toastShown = false;

    public ShortVideoTracker(Context context, UserVideoPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        initTracking();
    }

    private void initTracking() {
        trackBox = BoxManager.get().getBoxRx(ShortVideoTrackBean.class);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("CheckResult")
    private void saveTrack(final ShortVideoTrackBean trackBean) {
        // The write runs on the io scheduler, and its result and any error go to the handlers
        // below, which do nothing.
        trackBox.put(trackBean)
                .subscribeOn(Schedulers.io())
                .subscribe(ShortVideoTracker::onSaveSuccess,
                        ShortVideoTracker::onSaveError);
    }

    private static void onSaveError(Throwable throwable) throws Exception {

    }

    private static void onSaveSuccess(Long success) throws Exception {

    }

    @SuppressLint("CheckResult")
    private void updateCycle(long saveTime, int cycle) {
        // The record is found by its saveTime; if none matches, e.g. before startTracking, nothing
        // is written.
        ShortVideoTrackBean trackBean = trackBox.query().equal(ShortVideoTrackBean_.saveTime, saveTime).build().findFirst();
        if (trackBean != null) {
            trackBean.setCycle(cycle);
            trackBox.put(trackBean)
                    .subscribeOn(Schedulers.io())
                    .subscribe(ShortVideoTracker::onCycleUpdateSuccess);
        }
    }

    private static void onCycleUpdateSuccess(Long success) throws Exception {
    }

    @SuppressLint("CheckResult")
    private void updateWatchTime(long saveTime, long videoSecond, long watchSecond) {
        ShortVideoTrackBean trackBean = trackBox.query().equal(ShortVideoTrackBean_.saveTime, saveTime).build().findFirst();
        if (trackBean != null) {
            trackBean.setVideoSecond(videoSecond);
            trackBean.setWatchSecond(watchSecond);
            trackBox.put(trackBean)
                    .subscribeOn(Schedulers.io())
                    .subscribe(ShortVideoTracker::onWatchUpdateSuccess);
        }
    }

    private static void onWatchUpdateSuccess(Long success) throws Exception {

    }

    private static void onUploadSuccess(Boolean success) throws Exception {
    }

    private void uploadTracksIfNeeded(List<ShortVideoTrackBean> list) throws Exception {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        // E.g. with a threshold of 10, nine stored records stay in place, and ten are all passed
        // to the presenter in one call.
        if (list.size() >= HawkConfigManager.getInstance().getConfig().getShortVideoTraceEveryRecords()) {
            presenter.uploadVideoTrack(list);
        }
    }

    private static void openPublishPage(final VideoPermissionDialog permissionDialog, View its) {
        ARouter.getInstance().build("/user/publishVideo")
                .navigation();
        permissionDialog.dismiss();
    }

    private static void dismissDialog(VideoPermissionDialog permissionDialog, View its) {
        permissionDialog.dismiss();
    }

    public void startTracking(int videoId) {
        ShortVideoTrackBean trackBean = new ShortVideoTrackBean();
        // Set before the save so that later watch and cycle updates find this record by the same
        // time.
        startTime = System.currentTimeMillis();
        trackBean.setSaveTime(startTime);
        trackBean.setVideoId(videoId);
        trackBean.setVideoSecond(0);
        trackBean.setWatchSecond(0);
        saveTrack(trackBean);
        cycleCount = 0;
    }

    public void onWatchProgress(int total, int current) {
        // Skips ticks with no duration or position, which also keeps divide2 from getting a zero
        // divisor.
        if (total == 0 || current == 0) {
            return;
        }

        // update watch time
        updateWatchTime(startTime, total, current);

        // Example in order: progress 0.95 counts one loop and sets watchedState to 1, and later
        // ticks at 0.97 return early. When the video restarts and reaches 0.10 the state resets,
        // so the next tick above 0.93 counts a second loop. Exactly 0.93 neither resets nor
        // counts.
        double progress = DecimalUtil.divide2(current, total, 2);

        // 当观看百分比大于 93% 记为一次循环视频观看
        if (progress < 0.93) {
            watchedState = 0;
        }

        // 已经记录过一次了，不可以在记录
        if(watchedState == 1) return;

        if (progress > 0.93) {
            watchedState = 1;

            cycleCount++;
            updateCycle(startTime, cycleCount);

        }
    }

    @SuppressLint("CheckResult")
    public void loadUnuploadedTracks() {
        // Deletes every stored track record on the io scheduler; the result goes to
        // onUploadSuccess, which does nothing.
        trackBox.removeAll()
                .subscribeOn(Schedulers.io())
                .subscribe(ShortVideoTracker::onUploadSuccess);
    }

    @SuppressLint("CheckResult")
    public void uploadAllTracks() {
        // With no observeOn, the list reaches uploadTracksIfNeeded, and so the presenter, on the
        // io thread.
        trackBox.getAll()
                .subscribeOn(Schedulers.io())
                .subscribe(this::uploadTracksIfNeeded);
    }

    public void showUploadPermissionDialog() {
        final VideoPermissionDialog permissionDialog = new VideoPermissionDialog(context);
        permissionDialog.setTitle(context.getString(R.string.gotten_permission_upload_short_videos));
        permissionDialog.setContent(context.getString(R.string.select_excellent_host_upload_videos));
        // Both buttons dismiss the dialog; only the positive one first opens the publish-video
        // route.
        permissionDialog.setNegativeListener(context.getString(R.string.upload_later), v -> dismissDialog(permissionDialog, v));
        permissionDialog.setPositiveListener(context.getString(R.string.upload_videos), v -> openPublishPage(permissionDialog, v));
        permissionDialog.show();
    }

    /**
     * ACTION_MOVE keeps the drag distance from the down point, and UP or CANCEL tests it against
     * touchSlop. A downward drag counts at the first item, an upward drag at the last. E.g. with
     * touchSlop 24, a drag from y 300 to 350 at position 0 gives 50 and counts. With a single
     * item, both checks run.
     */
    public void onVideoSwipe(MotionEvent ev, int currentPosition, int itemCount) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                swipeDeltaY = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                swipeDeltaY = ev.getY() - touchDownY;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPosition == 0) {
                    if (swipeDeltaY > 0 && Math.abs(swipeDeltaY) > touchSlop) {
                        // The stop check comes before the toast branch, so a gesture that shows
                        // the toast does not also stop the video; only a later edge swipe does.
                        if (toastShown) {
                            RxBus.get().post("", "tagPlayVideoFinish");  // stop video
                        }
                        if (!toastShown) {
                            ToastUtils.showShort(context.getString(R.string.this_the_first_video));
                            toastShown = true;
                        }
                    }
                }

                if (currentPosition == itemCount - 1) {
                    if (swipeDeltaY < 0 && Math.abs(swipeDeltaY) > touchSlop) {
                        if (toastShown) {
                            RxBus.get().post("", "tagPlayVideoFinish");  // stop video
                        }
                        if (!toastShown) {
                            ToastUtils.showShort(context.getString(R.string.this_the_last_video));
                            toastShown = true;
                        }
                    }
                }
                break;
        }
    }

    private static void onKnowPublishClicked(DialogInterface p_dialog, int p_which) {
        p_dialog.dismiss();
    }

    private static void onKnowVerifyClicked(DialogInterface p_dialog, int p_which) {
        p_dialog.dismiss();
    }

    /**
     * Passing false lets the next edge swipe show its toast again.
     */
    public void setToastShown(boolean toastShown) {
        this.toastShown = toastShown;
    }

    /**
     * 校验是否可以发布小视频
     */
    public boolean checkPublishPermission(PublishVideoPermission permission) {
        // Star-host status is checked first, so a user who fails both checks sees only this
        // dialog. Either dialog returns false without navigating.
        if (permission.getPowerStatus() == 0) { //非星级主播
            MyDialog.Builder.create(context)
                    .setTitle(context.getString(R.string.excellent_host_upload_short_videos))
                    .setContent(permission.getConditionDesc())
                    .setPositiveListener(context.getString(R.string.i_know), ShortVideoTracker::onKnowPublishClicked)
                    .build()
                    .show();
            return false;
        }
        if (permission.getLiveAuth() == 0) { //未认证
            MyDialog.Builder.create(context)
                    .setContent(context.getString(R.string.live_verify_upload_video))
                    .setPositiveListener(context.getString(R.string.i_know), ShortVideoTracker::onKnowVerifyClicked)
                    .build()
                    .show();
            return false;
        }
        ARouter.getInstance().build("/user/publishVideo").navigation();
        return true;
    }
}
