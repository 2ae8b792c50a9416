/*
 * Requests a single video invitation for a user and, if it succeeds, shows the result in a
 * VideoInvitationDialog. tryInvite is the entry point and runs only when the current user's
 * singleInvite is non-zero. It first applies a do-not-disturb mode stored in KVUtil, then waits
 * through RxUtil.waitMain(3000). After that, checkAndInvite skips the request on the listed call,
 * party and recharge screens, and otherwise calls singleInviteVideo. If the request fails, the
 * error is only printed. All logic sits in the companion object.
 */
package com.syrabex.libservice.ui.helper

import android.annotation.SuppressLint
import android.app.Activity
import com.android.billingclient.api.ProxyBillingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.ActivityCollector
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.VideoInvitationRequest
import com.syrabex.libservice.server.result.VideoInvitationResult
import com.syrabex.libservice.ui.dialog.VideoInvitationDialog
import com.syrabex.libservice.utils.UserUtil

class VideoInvitationHelper {

    companion object {

        val instance: VideoInvitationHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoInvitationHelper()
        }

        /**
         * 显示弹窗
         */
        private fun showInvitationDialog(result: VideoInvitationResult) {
            // Uses ActivityCollector's last activity, not ActivityUtils' top activity as
            // checkAndInvite does. If no activity is recorded, the result is dropped and no dialog
            // is shown.
            val activity = ActivityCollector.get().lastActivity
            activity?.let {
                val dialog = VideoInvitationDialog(it)
                dialog.bindInvitation(result)
                dialog.show()
            }
        }


        /**
         * 检测是否可以邀请
         */
        private fun checkAndInvite(userId: Long, isLive: Long?) {
            val activity: Activity? = ActivityUtils.getTopActivity()
            // The screen titles, ProxyBillingActivity and RechargeDialog.isShowing are checked
            // only when the top activity is a BaseActivity. Any other top activity, or none, goes
            // straight to the request.
            if (activity is BaseActivity<*>) {
                if (activity.activityTitle == "/live/CallAIVideoActivity" ||
                    activity.activityTitle == "/live/callWork" ||
                    activity.activityTitle == "/live/PartyRoomActivity" ||
                    activity is ProxyBillingActivity ||
                    activity.activityTitle == "/user/rechargeDiamond" ||
                    RechargeDialog.isShowing ||
                    activity.activityTitle == "/live/callingFake") {
                    // 在视频界面不再重试
                    return
                }
            }
            ServiceApiRepo.get().singleInviteVideo(VideoInvitationRequest(userId))
                .subscribe({
                    onInviteSucceeded(it)
                }, {
                    onInviteFailed(it)
                })
        }

        /**
         * 邀请视频成功
         */
        private fun onInviteSucceeded(result: VideoInvitationResult) {
            showInvitationDialog(result)
        }

        /**
         * 邀请视频失败
         */
        private fun onInviteFailed(e: Throwable) {
            e.printStackTrace()
        }


        @SuppressLint("CheckResult")
        fun tryInvite(userId: Long) {
            if (UserUtil.getCurrentUser().singleInvite != 0) {
                // 是否在勿扰模式内
                val isInDisturb = KVUtil.get("tagVideoInvitationHangUp", 0)
                if (isInDisturb == 1) {
                    val time = KVUtil.get("tagVideoInvitationTime", 0L);
                    // Times are in milliseconds and the config value is in seconds. With
                    // chatInviteCallTimeOne at 60 and a stored time 30000 ms ago, 30000 < 60000,
                    // so nothing is sent.
                    if (System.currentTimeMillis() - time < HawkConfigManager.getInstance()
                            .config.chatInviteCallTimeOne * 1000L) {
                        // 勿扰模式内
                        return
                    }
                }
                // 是否在勿扰模式内
                if (isInDisturb == 2) {
                    val time = KVUtil.get("tagVideoInvitationTime", 0L);
                    if (System.currentTimeMillis() - time < HawkConfigManager.getInstance()
                            .config.chatInviteCallTimeTow * 1000L) {
                        // 勿扰模式内
                        return
                    }
                }

                // 如果本地位设置勿扰模式，则不再重试
                if (isInDisturb == 3) {
                    return
                }



                // 具备拨打条件后，发送请求
                RxUtil.waitMain(3000).subscribe {
                    checkAndInvite(userId, it)
                }

            } else {
                // When singleInvite is 0, both keys are cleared, so turning the feature back on
                // starts with no do-not-disturb state.
                KVUtil.delete("tagVideoInvitationHangUp")
                KVUtil.delete("tagVideoInvitationTime")
            }
        }

    }
}
