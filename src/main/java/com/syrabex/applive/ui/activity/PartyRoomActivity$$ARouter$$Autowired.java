/*
 * Copies route extras into PartyRoomActivity's fields when inject is called on that activity.
 * Every read passes the field's current value as the default, so a missing extra keeps the field
 * initializer. For example, a missing "position" extra leaves it at -1.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyRoomActivity substitute = (PartyRoomActivity)target;
    // String extras are read through getExtras(), which is null when the intent carries no extras,
    // so it is checked first. The primitive getters already handle that case.
    substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("data", substitute.dataJson);
    substitute.isPartyHost = substitute.getIntent().getBooleanExtra("isPartyHost", substitute.isPartyHost);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.isNineSeat = substitute.getIntent().getBooleanExtra("isNineSeat", substitute.isNineSeat);
    substitute.isPeopleGuide = substitute.getIntent().getBooleanExtra("isPeopleGuide", substitute.isPeopleGuide);
  }
}
