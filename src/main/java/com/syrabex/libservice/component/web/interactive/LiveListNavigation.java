package com.syrabex.libservice.component.web.interactive;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import functions.ActionCallback;

class LiveListNavigation implements ActionCallback<Unit> {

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
