/*
 * Login-result callback: only on true does it run the optional callback and then open the gift via
 * GiftJumpHelper.
 */
package com.syrabex.applive.helper

import com.syrabex.libservice.server.entity.PartyGiftBean

internal class SendGiftCallback(private val callback: (() -> Unit)?, private val bean: PartyGiftBean) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            callback?.invoke()
            GiftJumpHelper.jumpToGift(bean)
        }
    }

}
