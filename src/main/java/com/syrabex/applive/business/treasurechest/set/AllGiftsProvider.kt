/*
 * Flattens GiftManager's gift groups into one list. It uses live gifts while the call route
 * service reports ringing and party gifts otherwise.
 */
package com.syrabex.applive.business.treasurechest.set

import com.syrabex.libservice.manager.app.GiftManager
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.router.RouterNavigator

internal object AllGiftsProvider : () -> List<GiftBean> {
    override fun invoke(): List<GiftBean> {
        val giftList = kotlin.collections.arrayListOf<GiftBean>()
        // Each call builds a new list, and groups with empty lists add nothing.
        if(RouterNavigator.getCallRouteService().isRinging()) {
            for (bean in GiftManager.getInstance().liveGifts) {
                giftList.addAll(bean.list)
            }
        }else{
            for (bean in GiftManager.getInstance().partyGifts) {
                giftList.addAll(bean.list)
            }
        }
        return giftList
    }

}
