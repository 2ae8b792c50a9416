/*
 * Enters the live room by calling countdown with the task's roomId, passing a GiftDialogAction as
 * the follow-up callback that can request the gift dialog.
 */
package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.router.RouterNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class LiveRoomEnterAction implements Function0<Unit> {

    final LiveRoomEnterTask enterTask;

    LiveRoomEnterAction(LiveRoomEnterTask enterTask) {
        this.enterTask = enterTask;
    }

    @Override
    public Unit invoke() {
        RouterNavigator.getCallRouteService().countdown(enterTask.roomId, new GiftDialogAction(this));
        return null;
    }

}
