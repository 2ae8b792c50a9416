package com.syrabex.guessnumber.ui.guessnumber;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the sourceType extra into GuessNumberActivity; a missing extra keeps 0.
 */
public class GuessNumberActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GuessNumberActivity substitute = (GuessNumberActivity)target;
        substitute.sourceType = substitute.getIntent().getIntExtra("sourceType", substitute.sourceType);
    }
}
