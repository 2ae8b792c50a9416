/*
 * Fills CallAIResultActivity.callMatchBean from the launching intent's serializable extra named
 * callMatchBean, the name given in that field's @Autowired annotation.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.server.result.CallMatchBean;

public class CallAIResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallAIResultActivity substitute = (CallAIResultActivity)target;
    // getSerializableExtra returns null when the extra is absent, which leaves the field null.
    substitute.callMatchBean = (CallMatchBean) substitute.getIntent().getSerializableExtra("callMatchBean");
  }
}
