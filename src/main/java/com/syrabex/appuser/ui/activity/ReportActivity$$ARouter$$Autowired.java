/*
 * Copies the "otherId" and "postId" long extras from a ReportActivity's launching Intent into its
 * fields, and keeps each field's current value when its extra is absent. It also looks up a
 * SerializationService through ARouter.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.otherId = substitute.getIntent().getLongExtra("otherId", substitute.otherId);
    substitute.postId = substitute.getIntent().getLongExtra("postId", substitute.postId);
  }
}
