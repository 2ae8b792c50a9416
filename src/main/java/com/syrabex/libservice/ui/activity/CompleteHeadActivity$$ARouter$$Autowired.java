/*
 * Copies the launching intent's extras into the matching fields of a CompleteHeadActivity passed
 * to inject, keyed by the same names the activity declares. Missing long and int extras keep the
 * field's current value, while missing string extras set the field to null.
 */
package com.syrabex.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteHeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteHeadActivity substitute = (CompleteHeadActivity)target;
    // The current field value is passed as the default, so an absent "birthday" or "sex" extra
    // leaves the field unchanged.
    substitute.birthday = substitute.getIntent().getLongExtra("birthday", substitute.birthday);
    substitute.country = substitute.getIntent().getStringExtra("country");
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
