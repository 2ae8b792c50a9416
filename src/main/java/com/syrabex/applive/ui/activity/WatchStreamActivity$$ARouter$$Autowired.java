/*
 * Copies the "playUrl" route extra into WatchStreamActivity.playUrl when inject is called. If the
 * intent has no extras, or the key is missing, the field keeps its current value.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WatchStreamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchStreamActivity substitute = (WatchStreamActivity)target;
    substitute.playUrl = substitute.getIntent().getExtras() == null ? substitute.playUrl : substitute.getIntent().getExtras().getString("playUrl", substitute.playUrl);
  }
}
