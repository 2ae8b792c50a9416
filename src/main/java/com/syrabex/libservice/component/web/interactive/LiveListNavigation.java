/*
 * Callback that opens the home route and posts an RxBus event selecting the live list tab;
 * LiveRoomEnterTask hands it to the call service or runs it directly.
 */
package com.syrabex.libservice.component.web.interactive;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

class LiveListNavigation implements Function0<Unit> {

    final LiveRoomEnterTask enterTask;

    LiveListNavigation(LiveRoomEnterTask enterTask) {
        this.enterTask = enterTask;
    }

    @Override
    public Unit invoke() {
        ARouter.getInstance().build("/home/home").navigation();
        RxBus.get().post("", "tagLiveListTab");
        return null;
    }
}
