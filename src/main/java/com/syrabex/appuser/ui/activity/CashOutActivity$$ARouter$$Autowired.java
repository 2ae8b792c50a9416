/*
 * Runs when ARouter injects a CashOutActivity. It copies the "id" intent extra into userId. If the
 * extra is absent, the field keeps its current value, which is -1 by default.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutActivity substitute = (CashOutActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("id", substitute.userId);
  }
}
