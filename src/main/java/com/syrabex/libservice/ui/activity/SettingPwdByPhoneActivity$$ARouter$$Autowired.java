/*
 * Copies the "phoneNum", "areaCode" and "countryCode" string extras from a
 * SettingPwdByPhoneActivity's launching intent into the fields of the same names, through
 * ARouter's ISyringe injection hook. When the intent carries no extras bundle, or a key is absent,
 * each field keeps the value it already had.
 */
package com.syrabex.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingPwdByPhoneActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettingPwdByPhoneActivity substitute = (SettingPwdByPhoneActivity)target;
        // The null check on getExtras() comes before any lookup. getString with the field as its
        // default leaves the field unchanged when the key is missing.
        substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phoneNum", substitute.phoneNum);
        substitute.areaCode = substitute.getIntent().getExtras() == null ? substitute.areaCode : substitute.getIntent().getExtras().getString("areaCode", substitute.areaCode);
        substitute.countryCode = substitute.getIntent().getExtras() == null ? substitute.countryCode : substitute.getIntent().getExtras().getString("countryCode", substitute.countryCode);
    }
}
