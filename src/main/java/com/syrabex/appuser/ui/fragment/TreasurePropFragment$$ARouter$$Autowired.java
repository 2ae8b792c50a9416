/*
 * Copies the "tabType" argument into the target's string titleType and the "itemType" argument
 * into itemType, keeping each field's current value when its key is missing. The int tabType field
 * is not touched here.
 */
package com.syrabex.appuser.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreasurePropFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreasurePropFragment substitute = (TreasurePropFragment)target;
    substitute.titleType = substitute.getArguments().getString("tabType", substitute.titleType);
    substitute.itemType = substitute.getArguments().getString("itemType", substitute.itemType);
  }
}
