/*
 * Fills LiveRoomFragment's backLiveRoom, roomId and liveMode from its arguments bundle, keeping
 * each field's current value as the default when a key is missing.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a LiveRoomFragment with arguments set, otherwise the cast or the
        // bundle access throws.
        LiveRoomFragment substitute = (LiveRoomFragment) target;
        substitute.backLiveRoom = substitute.getArguments().getBoolean("backLiveRoom", substitute.backLiveRoom);
        substitute.roomId = substitute.getArguments().getLong("roomId", substitute.roomId);
        substitute.liveMode = substitute.getArguments().getInt("liveMode", substitute.liveMode);
    }
}
