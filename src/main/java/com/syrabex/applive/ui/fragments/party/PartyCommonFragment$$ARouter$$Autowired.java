/*
 * Copies the "type" string from a PartyCommonFragment's arguments bundle into its mType field,
 * acting as ARouter's ISyringe injector for that fragment.
 */
package com.syrabex.applive.ui.fragments.party;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyCommonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyCommonFragment substitute = (PartyCommonFragment)target;
    // Passing the current mType as the default leaves the field unchanged when the bundle has no
    // "type" key.
    substitute.mType = substitute.getArguments().getString("type", substitute.mType);
  }
}
