/*
 * Copies the "jumpPath" and "userId" string extras from a HomeActivity's launch intent into its
 * fields, through the ARouter syringe interface.
 */
package com.syrabex.apphome.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomeActivity substitute = (HomeActivity)target;
        // With no extras bundle the field keeps its current value. With extras but no "jumpPath"
        // key, getString returns the passed default, which is again the current value, so a
        // missing key never overwrites a field with null.
        substitute.jumpPath = substitute.getIntent().getExtras() == null ? substitute.jumpPath : substitute.getIntent().getExtras().getString("jumpPath", substitute.jumpPath);
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    }
}
