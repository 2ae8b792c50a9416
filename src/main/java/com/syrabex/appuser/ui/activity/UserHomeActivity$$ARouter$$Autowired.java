/*
 * Copies launch extras into a UserHomeActivity's fields: userId and formType come from the
 * intent's long and int extras and videoInfo from its extras bundle, and each keeps the field's
 * current value when the extra is absent.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHomeActivity substitute = (UserHomeActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType);
    // getExtras can be null, so the bundle is checked before reading the string; getLongExtra and
    // getIntExtra handle missing extras themselves.
    substitute.videoInfo = substitute.getIntent().getExtras() == null ? substitute.videoInfo : substitute.getIntent().getExtras().getString("videoInfo", substitute.videoInfo);
  }
}
