/*
 * Fills WeeklyTasksFragment.mType from the target's argument bundle under "type", keeping the
 * field's current value when the key is absent. The target must have arguments set, and a
 * SerializationService is looked up on every call.
 */
package com.syrabex.appuser.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeeklyTasksFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeeklyTasksFragment substitute = (WeeklyTasksFragment)target;
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
