/*
 * Copies the "isDialogStyle" route argument into MessageFragment.isDialogStyle, keeping the
 * field's current value when the key is absent; getArguments() must be non-null or the call
 * throws.
 */
package com.syrabex.appmessage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MessageFragment substitute = (MessageFragment)target;
        substitute.isDialogStyle = substitute.getArguments().getBoolean("isDialogStyle", substitute.isDialogStyle);
    }
}
