/*
 * Reads the "greetMessage" Parcelable extra into GreetingMessageActivity.greetMessage when ARouter
 * injects it; a missing extra leaves the field null.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.server.entiey.GreetMessageBean;

public class GreetingMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GreetingMessageActivity substitute = (GreetingMessageActivity)target;
    substitute.greetMessage = substitute.getIntent().getParcelableExtra("greetMessage");
  }
}
