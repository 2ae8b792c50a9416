/*
 * Fills the activity's detailType field from the launching intent's "type" int extra, and keeps
 * the field's current value when that extra is absent.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoldDiamondDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GoldDiamondDetailActivity, or this cast throws ClassCastException.
    GoldDiamondDetailActivity substitute = (GoldDiamondDetailActivity)target;
    substitute.detailType = substitute.getIntent().getIntExtra("type", substitute.detailType);
  }
}
