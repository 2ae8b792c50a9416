/*
 * Reads the "type" string from the target IncomeReportFragment's arguments into its mType field,
 * keeping the field's current value when the key is absent. getArguments() is dereferenced
 * directly, so the target needs an arguments bundle.
 */
package com.syrabex.appuser.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeReportFragment substitute = (IncomeReportFragment)target;
    substitute.mType = substitute.getArguments().getString("type", substitute.mType);
  }
}
