/*
 * Copies the two route extras from the launching intent into a LiveRoomResultActivity and keeps
 * each field's current value when its extra is absent.
 */
package com.syrabex.applive.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveRoomResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LiveRoomResultActivity
        substitute.roomId = substitute.intent.getLongExtra("roomId", substitute.roomId)
        val bundleExtra: Bundle? = substitute.intent.extras
        // With no extras at all the message stays as it was, and with extras but no
        // "partyEndMessage" key the current value comes back as the default.
        substitute.partyEndMessage = if (null == bundleExtra) substitute.partyEndMessage else bundleExtra
            .getString("partyEndMessage", substitute.partyEndMessage)
    }
}
