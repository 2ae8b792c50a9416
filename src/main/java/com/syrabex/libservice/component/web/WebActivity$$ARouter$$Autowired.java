/*
 * Copies launch extras into a WebActivity's fields and keeps each field's current value when its
 * key is absent, so the field defaults declared in WebActivity apply.
 */
package com.syrabex.libservice.component.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebActivity substitute = (WebActivity)target;
        // Title and url check for a null extras bundle first; the int and long getters below
        // return the given default on their own when there are no extras.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.cacheMode = substitute.getIntent().getIntExtra("cacheMode", substitute.cacheMode);
        substitute.clickSource = substitute.getIntent().getLongExtra("clickSource", substitute.clickSource);
    }
}
