/*
 * Reacts to update notices whose content string names what changed. Depending on that string, it
 * refreshes gifts or the user home data, fetches recommended hosts and shows them in a dialog,
 * clears the web cache of the last activity, or posts RxBus events for video verification and the
 * float banner. Empty or unrecognized content does nothing.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.LiveRecommendDialog;
import com.syrabex.libservice.component.web.WebUtil;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.message.core.entity.message.UpdateMessage;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.RecommendBean;
import com.dalrivel.rxbus.RxBus;

import java.util.List;

import account.UserManager;

public class UpdateNoticeHandler extends BaseNoticeHandler<UpdateMessage> {

    /**
     * Called when the recommend request succeeds. Nothing is shown when there is no live activity
     * or when the list is null or empty.
     */
    private void showRecommendDialog(List<RecommendBean> list) {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        new LiveRecommendDialog(activity, list).show();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void handle(UpdateMessage message) {
        String content = message.getContent();
        if (content == null || content.isEmpty()) {
            return;
        }
        if (content.equals("gift")) {
            // 礼物更新
            GiftManager.getInstance().fetchGifts();
        } else if (content.equals("userInfo")) {
            // 用戶更新
            RxUtil.runNotObservable(UserManager.getInstance().requestUserHome());
        } else if (content.equals("bouncedRecommends")) {
            // 推荐主播列表
            ServiceApiRepo.get().recommendFemaleList().subscribe(this::showRecommendDialog, Throwable::printStackTrace);
        } else if (content.equals("refreshWebCache")) {
            // 刷新WebView缓存
            WebUtil.clearLastActivityWebCache();
        } else if (content.equals("inviteVideo")) {
            // Both verification cases share one RxBus tag: true for an invite, false for a
            // failure.
            RxBus.get().post(true, "tagUpdate_user_video_verify_state");
        } else if (content.equals("videoVerifyFail")) {
            RxBus.get().post(false, "tagUpdate_user_video_verify_state");
        } else if (content.equals("bannerUpdate")) {
            RxBus.get().post("", "tag_float_banner_update");
        }
    }

    @Override
    protected UpdateMessage transform(UpdateMessage message) {
        // A plain pass-through, so this handler never drops an update message before handle.
        return super.transform(message);
    }
}
