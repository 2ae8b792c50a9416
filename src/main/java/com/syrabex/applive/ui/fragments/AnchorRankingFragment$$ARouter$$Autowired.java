/*
 * Fills AnchorRankingFragment's list type from its arguments bundle when injection runs on that
 * fragment.
 */
package com.syrabex.applive.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorRankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorRankingFragment substitute = (AnchorRankingFragment)target;
    // Passing the field's current value as the default keeps that value when the "listType" key is
    // absent.
    substitute.mListType = substitute.getArguments().getInt("listType", substitute.mListType);
  }
}
