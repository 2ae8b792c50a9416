package com.syrabex.libservice.service.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrabex.libbase.base.activity.BaseActivity;

/**
 * 视频聊天模块的路由提供者
 */
public interface LiveService extends IProvider, ServiceProvider {

    /**
     * 是否有在直播
     */
    boolean isLiving();

    /**
     * 获取直播房间的Class
     */
    Class<?> getLiveActivityClass();

    /**
     * 暂停直播
     */
    void pauseLive();

    /**
     * 恢复直播
     */
    void resumeLive();

    /**
     * 判断是否可以开始直播
     */
    boolean canStartLive(BaseActivity activity);

    /**
     * 进入直播间
     */
    void enterRoom(long roomId, int isAnonymousEnter);

    /**
     * 退出直播间
     */
    void exitLive();

    /**
     * 开始直播
     */
    void startLive();

    /**
     * 当前是否进行直播
     */
    boolean isLiveInProgress();
}
