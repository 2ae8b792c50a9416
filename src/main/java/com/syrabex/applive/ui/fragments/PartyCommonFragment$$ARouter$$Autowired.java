/*
 * Copies the "type" argument into PartyCommonFragment.type, keeping the field's current value when
 * the key is absent, after fetching the router's serialization service.
 */
package com.syrabex.applive.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyCommonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyCommonFragment substitute = (PartyCommonFragment)target;
    substitute.type = substitute.getArguments().getString("type", substitute.type);
  }
}
