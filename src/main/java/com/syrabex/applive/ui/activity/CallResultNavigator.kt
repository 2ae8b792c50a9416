/*
 * Opens the call result screen through ARouter, handing the shared call bean over as the
 * "callBean" parcelable.
 */
package com.syrabex.applive.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.utils.UserUtil

object CallResultNavigator : () -> Unit {
    override operator fun invoke() {
        // This is set before the bean is attached, so the result screen gets it with the user's
        // own id as fromLiveRoomId, converted to Int.
        CallManager.getInstance().getCallBean().fromLiveRoomId = UserUtil.getUserId2().toInt()
        ARouter.getInstance().build("/live/callResult")
            .withParcelable(
                "callBean",
                CallManager.getInstance().getCallBean()
            )
            .navigation()
    }
}
