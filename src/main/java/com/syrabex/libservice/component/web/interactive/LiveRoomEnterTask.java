/*
 * Runs on the main thread to enter a live room requested from the page, choosing among three paths
 * by call-service state. It builds a list-navigation callback and a room-entry callback, and
 * either hands both to the call service or runs them in order itself.
 */
package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.router.RouterNavigator;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class LiveRoomEnterTask implements Runnable {

    final JsBridgeProxy jsBridgeProxy;
    final long roomId;
    final int giftId;

    LiveRoomEnterTask(JsBridgeProxy jsBridgeProxy, long roomId, int giftId) {
        this.jsBridgeProxy = jsBridgeProxy;
        this.roomId = roomId;
        this.giftId = giftId;
    }

    @Override
    public void run() {
        Function0<Unit> gotoLiveListPage = new LiveListNavigation(this);
        Function0<Unit> enterLiveRoom = new LiveRoomEnterAction(this);
        if (RouterNavigator.getCallRouteService().isRinging()) {
            // If ringing and getRemainingTime() equals roomId, it only calls pause() and posts a
            // positive giftId immediately, without the 300 ms delay used after a real entry.
            if (RouterNavigator.getCallRouteService().getRemainingTime() == roomId) { // 已在当前直播间中
                RouterNavigator.getCallRouteService().pause();
                if (giftId > 0) {
                    RxBus.get().post(Integer.valueOf(giftId), "tagShowGiftDialog");
                }
                return;
            }
            RouterNavigator.getCallRouteService().requestPermission(gotoLiveListPage, enterLiveRoom);
        } else if (RouterNavigator.getCallRouteService().isAvailable()) {
            RouterNavigator.getCallRouteService().prepareCall(gotoLiveListPage, enterLiveRoom);
        } else {
            gotoLiveListPage.invoke();
            enterLiveRoom.invoke();
        }
    }
}
