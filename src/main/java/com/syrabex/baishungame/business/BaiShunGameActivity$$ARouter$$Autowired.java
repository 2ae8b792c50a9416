package com.syrabex.baishungame.business;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.baishungame.api.GameEntrance;

/**
 * Copies intent extras into BaiShunGameActivity fields; each missing extra keeps the field's
 * default (game id 0, empty title and url, no entrance).
 */
public class BaiShunGameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaiShunGameActivity substitute = (BaiShunGameActivity)target;
        substitute.gameId = substitute.getIntent().getLongExtra("extra_game_id", substitute.gameId);
        substitute.gameEntrance = (GameEntrance) substitute.getIntent().getSerializableExtra("extra_game_entrance");
        substitute.gameTitle = substitute.getIntent().getExtras() == null ? substitute.gameTitle : substitute.getIntent().getExtras().getString("extra_game_title", substitute.gameTitle);
        substitute.gameUrl = substitute.getIntent().getExtras() == null ? substitute.gameUrl : substitute.getIntent().getExtras().getString("extra_game_url", substitute.gameUrl);
    }
}
