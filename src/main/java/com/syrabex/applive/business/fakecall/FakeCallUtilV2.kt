/*
 * Fetches a fake-call user from the server and, if the current page allows it and no fake-call
 * dialog is already showing, shows a dialog over the top activity and records a tracking event.
 * requestForScope is the single path that does this work. The login and register bus handlers call
 * it with type 1, and the logout handler cancels every pending job. dialog, callType and userBean
 * are written together just before a dialog is shown, and the call-success and call-finish
 * handlers read them to tag their events. registerBus must run first, or none of the subscribed
 * handlers receive events.
 */
package com.syrabex.applive.business.fakecall

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.result.FakeCallUserBean
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.server.entity.CallBean
import com.syrabex.libservice.server.request.CallIdRequest
import com.syrabex.libservice.server.request.FakeCallUserRequestV2
import com.syrabex.libservice.server.result.CallResult
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import java.text.SimpleDateFormat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

object FakeCallUtilV2 {

    const val VERSION = "V2"

    private const val TAG = "FakeCallUtilV2"

    /**
     * Holds the dialog on screen. dismissFakeCallDialog clears it, and so does the dismiss
     * listener attached in requestForScope.
     */
    @SuppressLint("StaticFieldLeak")
    internal var dialog: FakeCallDialog? = null
    /**
     * Type of the last dialog shown: exactly 1 is tracked as "A" and any other value as "B".
     * Dismissing the dialog does not clear it, so later call events still use it.
     */
    internal var callType: Int? = null
    internal var userBean: FakeCallUserBean? = null
    /**
     * Used here only to timestamp the debug log lines in requestForScope.
     */
    internal val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Keyed by request type, so there is at most one tracked job per type. A new request replaces
     * the old entry, and finished jobs are never removed from the map.
     */
    private var requestJobs = HashMap<Int, Job>()

    @JvmStatic
    fun isDialogShowing() = dialog?.isShowing ?: false

    @JvmStatic
    fun dismissFakeCallDialog() {
        dialog?.dismiss()
        dialog = null
    }

    @SuppressLint("CheckResult")
    internal suspend fun requestFakeCallUser(type: Int): FakeCallUserBean {
        // Suspends until the Rx request emits a user or fails. A failure is rethrown here, and
        // requestForScope turns it into null.
        return suspendCoroutine { continuation ->
            LiveApiRepo.get().getFakeCallUserV2(FakeCallUserRequestV2(UserUtil.getUserId2(), type))
                .subscribe({ continuation.resume(it) },{ continuation.resumeWithException(it) })
        }
    }

    @JvmStatic
    fun registerBus() {
        // Without this guard, a second call would register this object again.
        if (!RxBus.get().isRegistered(this)) {
            RxBus.get().register(this)
        }
    }

    private fun trackCallClose(it: CallResult) {
        // call_type is "A" only when callType is exactly 1. times is the onlineTime the server
        // returned for the call.
        HcTracker.get().track("vidio_call_close", "free_vidiocall_Popup", "null", -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("call_type", if (callType != 1) "B" else "A"),
                TrackExtBean("times", it.onlineTime)
            )
        )
    }

    /**
     * Passing an activity ties the job to its lifecycle, so the job is cancelled when the activity
     * is destroyed. With no activity, requestForScope falls back to its global scope.
     */
    @JvmStatic
    fun requestForActivity(
        type: Int,
        activity: AppCompatActivity? = null,
        successCallback: (() -> Unit)? = null,
        failureCallback: (() -> Unit)? = null
    ): Job = requestForScope(type, activity?.lifecycleScope, successCallback, failureCallback)

    @JvmStatic
    fun requestForScope(
        type: Int,
        scope: CoroutineScope? = null,
        successCallback: (() -> Unit)? = null,
        failureCallback: (() -> Unit)? = null
    ): Job {
        // cancel the request if it is already running with the same type
        requestJobs[type]?.cancel()
        // With no scope given, the job runs in GlobalScope on the main thread, outlives every
        // screen and can only be stopped through the job itself.
        return (scope ?: GlobalScope + Dispatchers.Main).launch {
            L.d(
                TAG,
                "requestForScope type=$type : start time = " + timeFormat.format(System.currentTimeMillis())
            )
            // 类型为1时，需要额外再延时5分钟
            if (type == 1) {
                withContext(Dispatchers.IO) {
                    // 300000 ms is five minutes. If the job is cancelled during this wait, for
                    // example by logout or a newer type-1 request, it ends without calling either
                    // callback.
                    delay(300000)
                }
            }
            L.d(
                TAG,
                "requestForScope type=$type : delay end time = " + timeFormat.format(System.currentTimeMillis())
            )
            // 如果是当前页面需要屏蔽弹窗，则不再触发请求
            if (FakeCallDialogFactory.shouldBlockFakeCall()) {
                L.d(TAG, "is in disabled page")
                failureCallback?.invoke()
                return@launch
            }
            L.d(
                TAG,
                "requestForScope type=$type : network request start time = " + timeFormat.format(System.currentTimeMillis())
            )
            // 请求假通话用户对象
            val fakeCallUserBean: FakeCallUserBean? = try {
                // Any exception from the request lands here, gets printed, and leads to the
                // failure path below.
                requestFakeCallUser(type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            L.d(
                TAG,
                "requestForScope type=$type : network request end time = " + timeFormat.format(System.currentTimeMillis())
            )
            if (fakeCallUserBean == null) {
                L.d(TAG, "fakeCallUserBean is null")
                failureCallback?.invoke()
                return@launch
            }

            // 再次进行判断，如果处于禁用页面则不能显示弹窗
            if (FakeCallDialogFactory.shouldBlockFakeCall()) {
                // The page may have changed during the delay and the network request, so the block
                // check is repeated here.
                L.d(TAG, "is in disabled page")
                failureCallback?.invoke()
                return@launch
            }

            // create fakecall dialog
            ActivityUtils.getTopActivity()?.let {
                L.d(
                    TAG,
                    "requestForScope type=$type : dialog create start time = " + timeFormat.format(
                        System.currentTimeMillis()
                    )
                )
                // If getTopActivity returns null, the whole let block is skipped and neither
                // callback runs.
                val newDialog = FakeCallDialogFactory.createFakeDialogV2(it, fakeCallUserBean, type)
                L.d(
                    TAG,
                    "requestForScope type=$type : dialog create end time = " + timeFormat.format(
                        System.currentTimeMillis()
                    )
                )
                if (newDialog == null) {
                    L.d(TAG, "dialog create fail")
                    failureCallback?.invoke()
                    return@launch
                }
                // Clears the shared field on any kind of dismissal, so isDialogShowing returns
                // false afterwards.
                newDialog.setOnDismissListener { this@FakeCallUtilV2.dialog = null }

                // The new dialog is not stored yet, so isDialogShowing checks an older one; on
                // this exit the new dialog is dropped unshown.
                if (FakeCallUtil.isAnyShowing() || isDialogShowing()) {
                    L.d(TAG, "fake call dialog is showing")
                    failureCallback?.invoke()
                    return@launch
                }

                // The state is stored before show so that the call-event handlers can read
                // callType and userBean.
                dialog = newDialog
                callType = type
                userBean = fakeCallUserBean
                L.d(
                    TAG,
                    "requestForScope type=$type : dialog show time = " + timeFormat.format(System.currentTimeMillis())
                )
                dialog?.show()
                // Type 1 is tracked as a home_page event with call_type "A". Every other type uses
                // the request-failure event with call_type "B".
                if (type == 1) {
                    HcTracker.get().track("home_page", "free_vidiocall_Popup", "null", -1,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("call_type", "A"),
                            TrackExtBean("girl_id", fakeCallUserBean.userInfo?.userId?.toString())
                        )
                    )
                } else {
                    HcTracker.get().track("vidio_call_request_failure", "free_vidiocall_Popup", "null", -1,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("call_type", "B"),
                            TrackExtBean("girl_id", fakeCallUserBean.userInfo?.userId?.toString())
                        )
                    )
                }
                // Runs only after the dialog has been shown.
                successCallback?.invoke()
            }
        }.also { requestJobs[type] = it }
    }

    @Subscribe(tag = "tagUserLogin", sticky = true, mode = ThreadMode.MAIN)
    fun onUserLogin(userId: String) {
        // The event is sticky, so it is delivered even when registerBus runs after login. Each
        // delivery restarts the five-minute type-1 wait, because requestForScope cancels the
        // previous type-1 job.
        requestForScope(1)
    }

    @Subscribe(tag = "tagUserRegister", sticky = true, mode = ThreadMode.MAIN)
    fun onUserRegister(userId: String) {
        requestForScope(1)
    }

    /**
     * 通话成功事件
     */
    @Subscribe(tag = "tagCallConnectionSuccess", mode = ThreadMode.MAIN)
    fun onCallConnectionSuccess(callBean: CallBean?) {
        if (callBean == null) return
        // Calls whose callSource differs from 170003 are ignored.
        if (callBean.callSource != 170003) return

        // Both fields are set only once a dialog has been shown, so this skips tracking when none
        // has appeared yet.
        if (callType == null || userBean == null) return
        // 统计通话成功打点
        HcTracker.get().track("vidio_call_success", "free_vidiocall_Popup", "null", -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("call_type", if (callType == 1) "A" else "B"),
                TrackExtBean("girl_id", userBean?.userInfo?.userId?.toString())
            )
        )
    }

    /**
     * 通话挂断事件
     */
    @SuppressLint("CheckResult")
    @Subscribe(tag = "tagCallFinish", mode = ThreadMode.MAIN)
    fun onCallFinish(callBean: CallBean?) {
        if (callBean == null) return
        if (callBean.callSource != 170003) return

        if (callType == null || userBean == null) return
        // The onlineTime for close tracking comes from this server lookup; errors are only
        // logged.
        LiveApiRepo.get().callResult(CallIdRequest(callBean.callId))
            .subscribe({ trackCallClose(it) }, { it.printStackTrace() })
    }

    /**
     * 用户退出登录
     */
    @Subscribe(tag = "tagUserLogout", sticky = true, mode = ThreadMode.MAIN)
    fun onUserLogout(userId: String) {
        // Cancels the jobs only. The map entries, any dialog already on screen, and callType and
        // userBean all stay as they are.
        requestJobs.forEach {
            it.value.cancel()
        }
    }

}
