/*
 * Copies the "type" and "otherId" extras from RelationActivity's launch intent into pageType and
 * otherUserId.
 */
package com.syrabex.apphome.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RelationActivity substitute = (RelationActivity)target;
        // Each missing extra falls back to the field's current value: pageType stays 0 and
        // otherUserId stays -1L (UNSET_USER_ID) unless the intent carries them.
        substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
        substitute.otherUserId = substitute.getIntent().getLongExtra("otherId", substitute.otherUserId);
    }
}
