package com.syrabex.libservice.component.web.interactive;

import com.syrabex.libservice.router.RouterNavigator;

import kotlin.Unit;

import functions.ActionCallback;

class PartyRoomEnterAction implements ActionCallback<Unit> {

    final PartyRoomEnterTask enterTask;

    PartyRoomEnterAction(PartyRoomEnterTask enterTask) {
        this.enterTask = enterTask;
    }

    @Override
    public Unit invoke() {
        RouterNavigator.getCallRouteService().chargeForCall(
                enterTask.roomId,
                enterTask.chargeType,
                new PartyGiftDialogAction(this)
        );
        return null;
    }
}
