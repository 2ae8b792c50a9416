package com.syrabex.appmessage.business.callrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "extra_search_type" intent extra onto a CallRecordActivity.
 */
public class CallRecordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CallRecordActivity substitute = (CallRecordActivity)target;
        // A missing extra keeps the field's initial value (the calls made).
        substitute.searchType = substitute.getIntent().getIntExtra("extra_search_type", substitute.searchType);
    }
}
