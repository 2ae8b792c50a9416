/*
 * Router-registered live service that forwards starting, resuming, entering and exiting a live to
 * LiveRoomNavigator and LiveChatPermissions. It answers status questions from those helpers plus
 * LiveStateManager and the cached session held by LiveManager. Several members are empty or return
 * null.
 */
package com.syrabex.applive.service;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.helper.LiveChatPermissions;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.live.LiveManager;
import com.syrabex.libservice.manager.state.LiveStateManager;
import com.syrabex.libservice.server.entity.LiveCache;
import com.syrabex.libservice.service.router.service.LiveService;

@Route(path = "/live/service")
public class LiveServiceImpl implements LiveService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startLive() {
        LiveRoomNavigator.enterLiveRoomWithMode(1, null, null);
    }

    @Override
    public boolean isLiving() {
        // Checks only the permission helper; isLiveInProgress also counts an active
        // LiveStateManager.
        return LiveChatPermissions.isInLive();
    }

    @Override
    public void resumeLive() {
        LiveRoomNavigator.resumeLiveRoom();
    }

    @Override
    public boolean canStartLive(BaseActivity activity) {
        // Decision order: an active state manager blocks; no cached session allows; a cached
        // session of type 0 (AUDIO in LiveBean) blocks; any other type allows.
        if (LiveStateManager.getInstance().isActive()) {
            return false;
        }
        LiveCache cache = LiveManager.getInstance().getLiveCache();
        if (cache == null) {
            // 没有直播
            return true;
        } else if (cache.getType() != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public void enterRoom(long groupId, int priceGold) {
        // Passes an empty cover and no live list.
        LiveChatPermissions.enterLive(groupId, "", priceGold, null);
    }

    @Override
    public void exitLive() {
        LiveChatPermissions.exitLive();
    }

    @Override
    public boolean isLiveInProgress() {
        // True if either source reports a live, so an active state manager alone is enough.
        if (LiveChatPermissions.isInLive()) {
            return true;
        }
        return LiveStateManager.getInstance().isActive();
    }

    @Override
    public Class<?> getLiveActivityClass() {
        return null;
    }

    @Override
    public String getActivityTag(@NonNull Activity activity) {
        return null;
    }

    @Override
    public void pauseLive() {
    }
}
