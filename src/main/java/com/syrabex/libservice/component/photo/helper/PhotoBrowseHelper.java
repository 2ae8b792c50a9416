/*
 * Launches UserBrowseActivity for chat images, user photos or path lists, packing them as
 * ViewAlbumBean extras with the start position and the zoom and save flags. On API 21 and above,
 * the shared-transition path sets per-view transitions, starts the browser for a result with a
 * scene transition and records the start position. When the browser returns, onIntentResult turns
 * its exitPosition extra into positionOffset. A one-shot exit callback then adds that offset to
 * currentPosition to choose the thumbnail the return animation lands on.
 */
package com.syrabex.libservice.component.photo.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.TransitionUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.component.photo.UserBrowseActivity;
import com.syrabex.libservice.component.photo.entity.ViewAlbumBean;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.server.entity.UserPhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import activityresult.IntentResultListener;

/**
 * 图片浏览帮助类
 */
public class PhotoBrowseHelper implements IntentResultListener {

    public static final int DURATION_MS = 1000;
    public static final int DURATION_LONG_MS = 1350;

    //默认的位置
    public static final int DEFAULT_POSITION = 0;
    /**
     * Index of the shared element within the views list, set by applyViewTransitions.
     */
    private int currentPosition = 0;
    /**
     * Position the browser was opened at, recorded after the transition launch.
     */
    private int startPosition;
    /**
     * Pages moved in the browser: exit position minus startPosition.
     */
    private int positionOffset = 0;

    private BaseActivity activity;

    public PhotoBrowseHelper(BaseActivity activity) {
        this.activity = activity;
        // Registered with the activity's reenter listeners as the IntentResultListener whose
        // onIntentResult is below.
        activity.getReenterListeners().addListener(this);
    }

    private void applyViewTransitions(int duration, View mSharedElLy, List<View> views) {
        // Stays 0 when the shared view is not in the list.
        currentPosition = 0;
        for (int i = 0, size = views.size(); i < size; i++) {
            if (mSharedElLy == views.get(i)) {
                currentPosition = i;
                TransitionUtil.setViewTransition(views.get(i), duration);
                break;
            }
        }
        for (int index = 0, size = views.size(); index < size; index++) {
            // Each view's delay is duration plus its distance from the shared view: with duration
            // 1000 and the shared view at index 2, views 0 to 3 get 998, 999, 1000 and 1001, so
            // the shared view ends with the same value the first loop gave it.
            int delay = duration + index -currentPosition;
            TransitionUtil.setViewTransition(views.get(index), delay);
        }
    }

    @Override
    public void onIntentResult(int requestCode, Intent data) {
        // A missing exitPosition extra defaults to startPosition and yields an offset of 0;
        // opening at 3 and leaving at 5 gives 2.
        if (requestCode == Activity.RESULT_OK && data != null) {
            positionOffset = data.getIntExtra("exitPosition", startPosition) - startPosition;
        }
    }

    public void openChatImage(ChatImagePremiumMessage message, boolean saveEnabled) {
        ArrayList<ViewAlbumBean> viewList = new ArrayList<>();
        // The single item sits at index 0 and position 0; saveEnabled goes into the bean, while
        // the isShowSave extra is always false here.
        viewList.add(new ViewAlbumBean(0, message.getPhotoUrl(), message.getPhotoId(),
                message.isPay(), saveEnabled, message.getMsgId()));
        Intent intent = new Intent(activity, UserBrowseActivity.class);
        intent.putParcelableArrayListExtra("viewList", viewList);
        intent.putExtra("position", 0);
        intent.putExtra("isEnabledZoom", true);
        intent.putExtra("isShowSave", false);
        activity.startActivity(intent);
    }

    public void openUserPhotos(List<UserPhotoBean> photos, int position, boolean saveEnabled) {
        ArrayList<ViewAlbumBean> list = new ArrayList<>();
        if (!ListUtil.isEmpty(photos)) {
            for (int i = 0, size = photos.size(); i < size; i++) {
                UserPhotoBean photo = photos.get(i);
                // Null entries are dropped and each one lowers position by one: for [A, null, B,
                // C] at position 3 the list holds A, B, C and position becomes 2, still C; beans
                // keep their original index, so the indexes here are 0, 2, 3.
                if (photo == null) {
                    // 为空，直接-1
                    position--;
                    continue;
                }
                list.add(new ViewAlbumBean(i, photo.getPhotoUrl(), photo.getPhotoId(),
                        photo.getPhotoStatus(), photo.isPay(), saveEnabled));
            }
        }

        Intent intent = new Intent(activity, UserBrowseActivity.class);
        intent.putParcelableArrayListExtra("viewList", list);
        intent.putExtra("position", position);
        intent.putExtra("isEnabledZoom", true);
        intent.putExtra("isShowSave", false);
        activity.startActivity(intent);
    }

    public void openPhotoPaths(List<String> paths, int position, boolean showSave, Intent intent) {
        ArrayList<ViewAlbumBean> list = new ArrayList<>();
        if (!ListUtil.isEmpty(paths)) {
            for (int i = 0, size = paths.size(); i < size; i++) {
                // Each path serves as both the url and the thumbnail of a photo bean.
                list.add(new ViewAlbumBean(i, paths.get(i), paths.get(i)));
            }
        }
        // A caller-supplied intent is not given the viewList here, so it must already carry its
        // own; only the position, zoom and save extras are added to it.
        if (intent == null) {
            intent = new Intent(activity, UserBrowseActivity.class);
            intent.putParcelableArrayListExtra("viewList", list);
        }
        intent.putExtra("position", position);
        intent.putExtra("isEnabledZoom", true);
        intent.putExtra("isShowSave", showSave);
        activity.startActivity(intent);
    }

    /**
     * @param mSharedElLy     共享元素的view
     * @param isHiddenDefault 为true时倒序排列列表和views
     * @param list            要展示的媒体类型的列表Media
     * @param position        初始化时设置的位置
     */
    public void openWithSharedTransition(List<View> views, View mSharedElLy, boolean isHiddenDefault,
                                         ArrayList<ViewAlbumBean> list, int position,
                                         boolean isZoom, boolean saveEnabled, Intent intent) {
        // Reversal changes the caller's list and views in place, and position is mirrored to keep
        // the same item: with 5 items, position 1 becomes 3.
        if (isHiddenDefault && !ListUtil.isEmpty(list)) {
            Collections.reverse(list);
            Collections.reverse(views);
            position = list.size() - 1 - position;
        }
        if (intent == null) {
            intent = new Intent(activity, UserBrowseActivity.class);
            intent.putParcelableArrayListExtra("viewList", list);
        }
        intent.putExtra("position", position);
        intent.putExtra("isEnabledZoom", isZoom);
        intent.putExtra("isShowSave", saveEnabled);
        if (SystemUtil.isSdkInt21()) {
            applyViewTransitions(position, mSharedElLy, views);
            // Without a transition name there is no shared element to animate, and nothing is
            // started.
            if (TextUtils.isEmpty(mSharedElLy.getTransitionName())) {
                return;
            }
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity, mSharedElLy, mSharedElLy.getTransitionName());
            activity.startActivityForResult(intent, 0, activityOptions.toBundle());
            // onIntentResult subtracts this from the browser's exit position.
            startPosition = position;
            activity.setExitSharedElementCallback(new SharedElementCallback() {

                @TargetApi(21)
                @RequiresApi(api = 21)
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Only when the user changed pages and the target index lies inside views are
                    // the mapped names replaced by that view's transition name, so the return
                    // animation lands on the thumbnail of the page left; either way the callback
                    // then unregisters itself, so it runs once.
                    int final_position = currentPosition + positionOffset;
                    if (positionOffset != 0 && names.size() > 0 && final_position >= 0 && final_position < views.size()) {
                        names.clear();
                        sharedElements.clear();
                        View view = views.get(final_position);
                        String transitionName = view.getTransitionName();
                        names.add(transitionName);
                        sharedElements.put(view.getTransitionName(), view);
                    }
                    activity.setExitSharedElementCallback((SharedElementCallback) null);
                }
            });
        } else {
            // Below API 21 the browser opens without a shared transition and without a result.
            activity.startActivity(intent);
        }
    }

    /**
     * 以共享元素动画打开指定位置
     */
    public void openAtIndexWithTransition(List<View> views, ArrayList<ViewAlbumBean> list, int position) {
        // The view at position is the shared element; the list is not reversed, and zoom and save
        // are both on.
        openWithSharedTransition(views, views.get(position), false, list, position, true, true, null);
    }

    /**
     * 打开一个照片列表
     */
    public void openPaths(List<String> paths, int position) {
        // Uses a new intent with no save button.
        openPhotoPaths(paths, position, false, null);
    }

    /**
     * 以共享元素动画打开
     *
     * @param views           渐变过去的组件
     * @param mSharedElLy     正在显示的图片
     * @param isHiddenDefault 为true时倒序排列列表和views
     * @param list            照片集合
     * @param position        起始下标
     * @param isZoom          是否开启缩放
     * @param saveEnabled     是否显示保存
     */
    public void openWithTransitionFlags(List<View> views, View mSharedElLy, boolean isHiddenDefault,
                                        ArrayList<ViewAlbumBean> list, int position,
                                        boolean isZoom, boolean saveEnabled) {
        // Same as openWithSharedTransition, with a new intent built from list.
        openWithSharedTransition(views, mSharedElLy, isHiddenDefault, list, position, isZoom, saveEnabled, null);
    }
}
