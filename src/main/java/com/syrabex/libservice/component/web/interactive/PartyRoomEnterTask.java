/*
 * Runs on the main thread to enter a party room requested from the page, like LiveRoomEnterTask
 * but with the same-room check in a different branch. While ringing it always defers to
 * requestPermission. Only while available does it compare getCallDuration() with roomId, and a
 * different room goes through prepareCall. With neither state it navigates to the party list and
 * then enters the room directly.
 */
package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.router.RouterNavigator;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class PartyRoomEnterTask implements Runnable {

    final JsBridgeProxy jsBridgeProxy;
    final int roomId;
    final int chargeType;
    final int giftId;

    PartyRoomEnterTask(JsBridgeProxy jsBridgeProxy, int roomId, int chargeType, int giftId) {
        this.jsBridgeProxy = jsBridgeProxy;
        this.roomId = roomId;
        this.chargeType = chargeType;
        this.giftId = giftId;
    }

    @Override
    public void run() {
        Function0<Unit> gotoPartyListPage = new PartyListNavigation(this);
        Function0<Unit> enterPartyRoom = new PartyRoomEnterAction(this);

        if (RouterNavigator.getCallRouteService().isRinging()) {
            RouterNavigator.getCallRouteService().requestPermission(gotoPartyListPage, enterPartyRoom);
        } else if (RouterNavigator.getCallRouteService().isAvailable()) {
            // 已在当前语音房间中
            if (RouterNavigator.getCallRouteService().getCallDuration() == roomId) {
                // In the matching-room case it calls stop() and posts a positive giftId at once
                // instead of entering the room again.
                RouterNavigator.getCallRouteService().stop();
                if (giftId > 0) {
                    RxBus.get().post(Integer.valueOf(giftId), "tagShowGiftDialog");
                }
                return;
            }
            RouterNavigator.getCallRouteService().prepareCall(gotoPartyListPage, enterPartyRoom);
        } else {
            gotoPartyListPage.invoke();
            enterPartyRoom.invoke();
        }
    }
}
