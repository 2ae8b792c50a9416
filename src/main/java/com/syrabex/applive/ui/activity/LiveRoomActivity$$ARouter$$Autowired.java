package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into LiveRoomActivity fields; each missing extra keeps the field's default.
 */
public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveRoomActivity substitute = (LiveRoomActivity)target;
        substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);
        substitute.backLiveRoom = substitute.getIntent().getBooleanExtra("backLiveRoom", substitute.backLiveRoom);
        substitute.filterCountry = substitute.getIntent().getExtras() == null ? substitute.filterCountry : substitute.getIntent().getExtras().getString("filterCountry", substitute.filterCountry);
        substitute.filterLanguageCode = substitute.getIntent().getExtras() == null ? substitute.filterLanguageCode : substitute.getIntent().getExtras().getString("filterLanguageCode", substitute.filterLanguageCode);
        substitute.liveMode = substitute.getIntent().getIntExtra("liveMode", substitute.liveMode);
    }
}
