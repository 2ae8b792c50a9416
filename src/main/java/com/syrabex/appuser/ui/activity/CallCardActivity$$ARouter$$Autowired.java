package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallCardActivity substitute = (CallCardActivity)target;
    // The tab to open on; a missing "position" extra keeps the first tab.
    substitute.tabIndex = substitute.getIntent().getIntExtra("position", substitute.tabIndex);
  }
}
