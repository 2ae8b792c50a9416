/*
 * Callback that opens the home route and posts an RxBus event selecting the party list tab;
 * PartyRoomEnterTask passes it to the call service or invokes it directly.
 */
package com.syrabex.libservice.component.web.interactive;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class PartyListNavigation implements Function0<Unit> {

    final PartyRoomEnterTask enterTask;

    PartyListNavigation(PartyRoomEnterTask enterTask) {
        this.enterTask = enterTask;
    }

    @Override
    public Unit invoke() {
        ARouter.getInstance().build("/home/home").navigation();
        RxBus.get().post("", "tagPartyListTab");
        return null;
    }
}
