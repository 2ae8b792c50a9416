/*
 * Copies the "fromType" intent extra into CallWorkActivity.fromType when the route injects its
 * target.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallWorkActivity substitute = (CallWorkActivity)target;
    // With no extras, or no such key, the field keeps whatever value it already had.
    substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType : substitute.getIntent().getExtras().getString("fromType", substitute.fromType);
  }
}
