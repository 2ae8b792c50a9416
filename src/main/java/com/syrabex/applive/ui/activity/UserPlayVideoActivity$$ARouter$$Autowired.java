/*
 * Copies route extras into UserPlayVideoActivity's fields when inject is called. Each read uses
 * the field's current value as the default, so a missing extra leaves the field unchanged.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPlayVideoActivity substitute = (UserPlayVideoActivity)target;
    substitute.videoList = substitute.getIntent().getExtras() == null ? substitute.videoList : substitute.getIntent().getExtras().getString("videoList", substitute.videoList);
    // position is read as a String extra. If the sender stored a number under "position", Bundle
    // returns the default (the current field value) instead.
    substitute.position = substitute.getIntent().getExtras() == null ? substitute.position : substitute.getIntent().getExtras().getString("position", substitute.position);
    substitute.otherUserId = substitute.getIntent().getLongExtra("otherUserId", substitute.otherUserId);
    substitute.pageNumber = substitute.getIntent().getIntExtra("pageNumber", substitute.pageNumber);
  }
}
