/*
 * Copies the "isDialogStyle" boolean from a SystemMessageFragment's arguments bundle into its
 * field. The bundle lookup passes the field's current value as the default, so an absent key
 * leaves the field unchanged.
 */
package com.syrabex.appmessage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageFragment substitute = (SystemMessageFragment)target;
    // The cast needs target to be a SystemMessageFragment; the default is false unless the field
    // was set before injection.
    substitute.isDialogStyle = substitute.getArguments().getBoolean("isDialogStyle", substitute.isDialogStyle);
  }
}
