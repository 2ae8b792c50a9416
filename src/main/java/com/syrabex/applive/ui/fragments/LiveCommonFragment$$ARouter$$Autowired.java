/*
 * Copies the "type" string from a LiveCommonFragment's arguments into its mType field, keeping
 * mType's current value when the key is absent, and also looks up ARouter's SerializationService.
 */
package com.syrabex.applive.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveCommonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCommonFragment substitute = (LiveCommonFragment)target;
    substitute.mType = substitute.getArguments().getString("type",substitute.mType);
  }
}
