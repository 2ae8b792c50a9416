/*
 * Fills CallAIWithFragment's match data from its arguments bundle when injection runs on that
 * fragment.
 */
package com.syrabex.applive.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.server.result.CallMatchBean;

public class CallAIWithFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallAIWithFragment substitute = (CallAIWithFragment)target;
    // The value is read as a Serializable and cast to CallMatchBean. A missing "callMatchBean" key
    // leaves the field null.
    substitute.callMatchBean = (CallMatchBean)substitute.getArguments().getSerializable("callMatchBean");
  }
}
