/*
 * Injects route extras into BankCodeSelectActivity. inject looks up ARouter's SerializationService
 * and copies the Parcelable extra "withdrawBankInfoAndRate" from the activity's intent into the
 * package-visible field carrying the same @Autowired name.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.server.entity.WithdrawBankInfoAndRate;

public class BankCodeSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCodeSelectActivity substitute = (BankCodeSelectActivity)target;
    // When the caller passes no such extra, the field stays null; the activity checks for null
    // before reading bank codes.
    substitute.withdrawBankInfoAndRate = (WithdrawBankInfoAndRate)substitute.getIntent().getParcelableExtra("withdrawBankInfoAndRate");
  }
}
