/*
 * Static helpers over ARouter and RouterPaths. The service getters build a route for a service
 * path and cast the navigation result to the expected interface. The path getters return fixed
 * RouterPaths constants.
 */
package com.syrabex.libservice.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.router.service.CallService;
import com.syrabex.libservice.router.service.MessageService;

/**
 * 通过名称进行路由导航
 */
public class RouterNavigator {

    /**
     * 获取通话路由接口
     */
    public static CallService getCallRouteService() {
        // Each call builds a new route and navigates again. A null result casts to null, and a
        // provider that does not implement CallService throws ClassCastException.
        return (CallService) ARouter.getInstance().build(RouterPaths.callServicePath).navigation();
    }

    public static Class<?> getCallPageClass() {
        // Calls getPageClass directly on the navigation result, so a null service throws
        // NullPointerException here.
        return getCallRouteService().getPageClass();
    }

    /**
     * 获取消息路由接口
     */
    public static MessageService getMessageRouteService() {
        // Uses a literal path instead of a constant. RouterPaths.messagePath is a different route,
        // so this string has to match where the message service is registered.
        return (MessageService) ARouter.getInstance().build("/message/service").navigation();
    }

    /**
     * 获取主页地址
     */
    public static String getLiveHomePath() {
        // Returns a compile-time constant, so callers get the same value as reading
        // RouterPaths.liveHomePath directly.
        return RouterPaths.liveHomePath;
    }

    public static String getMatchPath() {
        return RouterPaths.matchPath;
    }

    public static String getVideoPath() {
        return RouterPaths.videoPath;
    }

    public static String getPartyHomePath() {
        return RouterPaths.partyHomePath;
    }

    public static String getDiscoverPath() {
        return RouterPaths.discoverPath;
    }

    /**
     * 获取直播间地址
     */
    public static String getLiveRoomPath() {
        return RouterPaths.liveRoomPath;
    }

    public static String getMessageHomePath() {
        return RouterPaths.messageHomePath;
    }

    public static String getMyFragmentPath() {
        return RouterPaths.myFragmentPath;
    }

    public static String getPostHomePath() {
        return RouterPaths.postHomePath;
    }
}
