/*
 * Copies the fragment's argument entries "callBean" and "payUserId" into its annotated fields when
 * ARouter injects it. A missing "payUserId" key falls back to the field's current value, so it
 * stays unchanged.
 */
package com.syrabex.applive.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.server.entity.CallBean;

public class CallRechargeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallRechargeFragment substitute = (CallRechargeFragment)target;
    // The fragment must have arguments before injection runs, because getArguments() is
    // dereferenced directly.
    substitute.mCallBean = (CallBean) substitute.getArguments().getParcelable("callBean");
    substitute.mPayUserId = substitute.getArguments().getLong("payUserId", substitute.mPayUserId);
  }
}
