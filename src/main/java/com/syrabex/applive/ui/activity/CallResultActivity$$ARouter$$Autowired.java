/*
 * Copies the launching intent's parcelable extra keyed "callBean" into the activity's callBean
 * field. The field is filled when ARouter.getInstance().inject is called on the activity, as
 * onNewIntent does after setIntent.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.server.entity.CallBean;

public class CallResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallResultActivity substitute = (CallResultActivity)target;
    substitute.callBean = (CallBean) substitute.getIntent().getParcelableExtra("callBean");
  }
}
