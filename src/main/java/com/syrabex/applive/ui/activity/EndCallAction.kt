/*
 * Called as a plain function, this opens the live room result for the current user with an empty
 * second argument.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.utils.UserUtil

object EndCallAction : () -> Unit {
    override operator fun invoke() {
        LiveRoomNavigator.openLiveRoomResult(UserUtil.getUserId2(), "")
    }
}
