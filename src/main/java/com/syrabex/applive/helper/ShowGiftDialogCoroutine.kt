/*
 * Suspend block run in a coroutine scope: it waits 300 ms, then posts the gift id as Int on RxBus
 * tag "tagShowGiftDialog".
 */
package com.syrabex.applive.helper

import com.syrabex.libservice.server.entity.PartyGiftBean
import com.dalrivel.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowGiftDialogCoroutine(private val bean: PartyGiftBean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        RxBus.get().post(bean.giftId.toInt(), "tagShowGiftDialog")
    }

}
