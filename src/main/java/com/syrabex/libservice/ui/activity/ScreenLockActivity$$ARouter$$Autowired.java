/*
 * Copies the integer "type" extra from a ScreenLockActivity's launching intent into its type
 * field, and keeps the field's current value when the extra is absent.
 */
package com.syrabex.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreenLockActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScreenLockActivity substitute = (ScreenLockActivity)target;
        // getIntExtra takes a default directly, so no extras-bundle null check is needed here.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
