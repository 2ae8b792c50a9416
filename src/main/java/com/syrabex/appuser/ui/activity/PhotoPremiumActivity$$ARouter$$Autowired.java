/*
 * Copies the userId, otherId and location extras from the launching Intent into a
 * PhotoPremiumActivity's fields.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoPremiumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoPremiumActivity substitute = (PhotoPremiumActivity)target;
    // Each extra falls back to the field's current value, so a missing extra leaves the field as
    // it was, which is 0 for a new activity.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.otherId = substitute.getIntent().getLongExtra("otherId", substitute.otherId);
    substitute.location = substitute.getIntent().getIntExtra("location", substitute.location);
  }
}
