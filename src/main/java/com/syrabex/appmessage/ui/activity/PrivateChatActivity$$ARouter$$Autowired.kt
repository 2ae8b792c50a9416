/*
 * Copies the launching Intent's extras into the @Autowired fields of a PrivateChatActivity. Each
 * field passes its current value as the default, so a missing extra leaves it unchanged: userId
 * stays 0, unreadNumber stays -1, draft stays null and the booleans stay false.
 */
package com.syrabex.appmessage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage

class `PrivateChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed anything other than a
    // PrivateChatActivity.
    val substitute = `object` as PrivateChatActivity
    substitute.friendBean = substitute.getIntent().getParcelableExtra<BaseUserMessage>("friendBean")
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId)
    substitute.otherChatToll = substitute.getIntent().getBooleanExtra("otherChatToll", substitute.otherChatToll)
    substitute.unreadNumber = substitute.getIntent().getIntExtra("unreadNumber", substitute.unreadNumber)
    // getString with a default needs a Bundle, so the extras are checked for null first. With no
    // extras at all, draft keeps its value.
    substitute.draft = if (substitute.getIntent().getExtras() == null) substitute.draft else substitute.getIntent().getExtras()!!.getString("draft", substitute.draft)
    // Keys come from the @Autowired names, not the field names, so isCustomServer fills
    // customServer and isDialogStyle fills dialogStyle.
    substitute.customServer = substitute.getIntent().getBooleanExtra("isCustomServer", substitute.customServer)
    substitute.dialogStyle = substitute.getIntent().getBooleanExtra("isDialogStyle", substitute.dialogStyle)
  }
}
