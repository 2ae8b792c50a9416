/*
 * Copies the "otherUserId" long extra from the launching intent into
 * CallingFakeActivity.otherUserId when ARouter injects it, passing the field's current value as
 * the default so a missing extra leaves it unchanged.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallingFakeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallingFakeActivity substitute = (CallingFakeActivity)target;
    substitute.otherUserId = substitute.getIntent().getLongExtra("otherUserId", substitute.otherUserId);
  }
}
