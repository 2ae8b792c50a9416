package com.syrabex.appmessage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Sets a SystemMessageActivity's dialogStyle from the Intent's isDialogStyle extra, keeping the
 * field's current value when that extra is missing. The cast throws if inject receives any other
 * type.
 */
class `SystemMessageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as SystemMessageActivity
    substitute.dialogStyle = substitute.getIntent().getBooleanExtra("isDialogStyle", substitute.dialogStyle)
  }
}
