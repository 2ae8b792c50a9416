/*
 * Decides whether a fake incoming call may appear and, if so, builds a FakeCallDialog without
 * showing it; otherwise it returns null. Both builders refuse while another fake call is displayed
 * or while shouldBlockFakeCall returns true. V1 also waits one second before its final checks and
 * refuses when a floating window is shown.
 */
package com.syrabex.applive.business.fakecall

import android.app.Activity
import android.content.Context

import com.syrabex.applive.server.result.FakeCallUserBean
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libbase.utils.window.FloatingWindowManager
import com.syrabex.libservice.router.RouterNavigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FakeCallDialogFactory {

    /**
     * The early return skips the one-second wait when a fake call is already up.
     */
    suspend fun createFakeDialogV1(context: Context, fakeCallUserBean: FakeCallUserBean): FakeCallDialog? {
        // 已有虚拟来电在展示时不再创建
        if (FakeCallUtil.isAnyShowing() || FakeCallUtilV2.isDialogShowing()) {
            return null
        }
        // The wait runs on the main dispatcher, and the caller stays suspended for the whole
        // second.
        withContext(Dispatchers.Main) {
            delay(1000)
        }
        // 是否在房间/通话/游戏等场景中, 不弹虚拟来电
        val notShow = shouldBlockFakeCall()

        // 悬浮窗已显示，不弹虚拟来电
        val floatShow = isFloatingWindowShown(context)

        // 再次检查，防止在delay期间状态改变
        return if (!notShow && !floatShow && !FakeCallUtil.isAnyShowing() && !FakeCallUtilV2.isDialogShowing()) {
            FakeCallDialog(context, fakeCallUserBean, "V1")
        } else {
            null
        }
    }


    /**
     * No delay and no floating-window check here; type is passed through to the dialog's call_type
     * tracking value.
     */
    suspend fun createFakeDialogV2(context: Context, fakeCallUserBean: FakeCallUserBean, type: Int): FakeCallDialog? {
        // 是否在房间/通话/游戏等场景中, 不弹虚拟来电
        val notShow = shouldBlockFakeCall()

        return if (!notShow && !FakeCallUtil.isAnyShowing() && !com.syrabex.applive.business.fakecall.FakeCallUtilV2.isDialogShowing()) {
            FakeCallDialog(context, fakeCallUserBean, "V2", type)
        } else {
            null
        }
    }

    /**
     * 是否已经显示了一个全局浮窗
     */
    fun isFloatingWindowShown(context: Context): Boolean {
        // Only an Activity can be checked, so any other Context counts as having no floating
        // window.
        if (context is Activity) {
            return FloatingWindowManager.hasFloatingWindow(context)
        }
        return false
    }

    /**
     * 是否处于不弹虚拟来电的场景(房间/通话/游戏等)
     */
    fun shouldBlockFakeCall(): Boolean {
        // 是否在房间中
        if (RouterNavigator.getCallRouteService().isRinging() || RouterNavigator.getCallRouteService().isAvailable()) {
            return true
        }

        // 是否在扭蛋中
        if (RouterNavigator.getCallRouteService().isVideoEnabled()) {
            return true
        }

        // 是否在通话中
        if (RouterNavigator.getCallRouteService().isCalling()) {
            return true
        }

        // 是否在游戏中
        if (ActivityUtil.isInGamePage()) {
            return true
        }

        return false
    }

}
