/*
 * Decides whether to show a fake-call dialog over a fragment, and shows it if so. The checks are
 * remote config, user gender and recharge state, and per-user show counters stored through
 * HawkUtil. showFakeCallDialog launches a coroutine in the fragment's lifecycle scope that fetches
 * the config once and caches it, checks the limits, waits, fetches a caller user, shows the dialog
 * and then increments the counters. Shown dialogs are kept by tag until dismissed. Login and
 * register events reset that user's launch count and last show time.
 */
package com.syrabex.applive.business.fakecall

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.result.FakeCallConfigBean
import com.syrabex.applive.server.result.FakeCallUserBean
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.server.request.FakeCallUserRequest
import com.syrabex.libservice.utils.HawkUtil
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

object FakeCallUtil {

    private const val TAG = "FakeCallUtil"
    /**
     * Each key gets the user id as a suffix, so counters are separate per user.
     */
    private const val LAUNCH_COUNT_KEY = "tagDialogShowForLaunchCount"
    private const val LAUNCH_TIME_KEY = "tagDialogShowForLaunchTime"
    /**
     * This key also gets the current date as a suffix, so each new day starts at 0 without any
     * reset code.
     */
    private const val TODAY_COUNT_KEY = "tagDialogShowForTodayCount"
    const val VERSION = "V1"

    /**
     * Cached for the life of the object after the first successful fetch. A failed fetch leaves it
     * null, so the next call tries again.
     */
    private var config: FakeCallConfigBean? = null

    @SuppressLint("StaticFieldLeak")
    private val dialogs = hashMapOf<String, FakeCallDialog>()


    /**
     * Bridges the Rx call to a suspend function. An error resumes as an exception, which
     * showFakeCallDialog catches and treats as no config.
     */
    @SuppressLint("CheckResult")
    private suspend fun fetchConfig(): FakeCallConfigBean? = suspendCoroutine { continuation ->
        LiveApiRepo.get()
            .fakeCallConfig
            .subscribe(
                { continuation.resumeWith(Result.success(it)) },
                { continuation.resumeWith(Result.failure(it)) }
            )
    }

    @SuppressLint("CheckResult")
    private suspend fun fetchUser(): FakeCallUserBean? = suspendCoroutine { continuation ->
        LiveApiRepo.get()
            .getFakeCallUser(FakeCallUserRequest(UserUtil.getUserId2()))
            .subscribe(
                { continuation.resumeWith(Result.success(it)) },
                { continuation.resumeWith(Result.failure(it)) }
            )
    }

    @JvmStatic
    fun dismissAll() {
        dialogs.forEach { entry ->
            entry.value.dismiss()
        }
        // The map is cleared after the loop rather than changed during it.
        dialogs.clear()
    }

    @JvmStatic
    fun dismiss(dialogTag: String) {
        // An unknown tag is a no-op.
        val dialog = dialogs[dialogTag]
        dialog?.dismiss()
        dialogs.remove(dialogTag)
    }

    @JvmStatic
    fun isAnyShowing(): Boolean {
        // Returns on the first showing dialog. Entries that are stored but not showing do not
        // count.
        dialogs.forEach { entry ->
            if (entry.value.isShowing) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isDialogShowing(dialogTag: String): Boolean {
        return dialogs[dialogTag]?.isShowing ?: false
    }

    @JvmStatic
    fun showFakeCallDialog(fragment: Fragment, dialogTag: String): Job {
        // Registering makes onUserLogin and onUserRegister receive events. The check avoids
        // registering twice on repeated calls.
        if (!RxBus.get().isRegistered(this@FakeCallUtil)) {
            RxBus.get().register(this@FakeCallUtil)
        }

        // The job is tied to the fragment's lifecycle, so destroying the fragment also cancels the
        // waits below.
        return fragment.lifecycleScope.launch {

            if (config == null) {
                config = try {
                    fetchConfig()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }

            if (config == null) {
                L.d(TAG, "fakeCallConfig is null")
                return@launch
            }

            if (!UserUtil.isMaleUser()) {
                L.d(TAG, "user is not male")
                return@launch
            }

            // Elvis binds tighter than >=, so a null tokenLimit becomes 0. Then rechargeCoin 0 >=
            // 0 holds and the dialog is skipped.
            if (UserUtil.getCurrentUser().isRecharged
                || UserUtil.getCurrentUser().rechargeCoin >= config!!.tokenLimit ?: 0
            ) {
                L.d(TAG, "user is recharged or recharge coin is more than limit")
                return@launch
            }

            var dialogShowForLaunchCount =
                HawkUtil.get("${LAUNCH_COUNT_KEY}_${UserUtil.getUserId2()}", 0)

            L.d(TAG, "dialogShowForLaunchCount = $dialogShowForLaunchCount")

            // For example, with a limit of 2 and 2 prior shows, the method stops here. A null
            // limit (0) always stops it.
            if (dialogShowForLaunchCount >= config!!.startTriggerTimeLimit ?: 0) {
                L.d(TAG, "dialogShowForLaunchCount is more than limit")
                return@launch
            }

            var dialogShowForTodayCount =
                HawkUtil.get(
                    "${TODAY_COUNT_KEY}_${UserUtil.getUserId2()}_${DateUtils.getDateYmd()}",
                    0
                )
            L.d(TAG, "dialogShowForTodayCount = $dialogShowForTodayCount")
            if (dialogShowForTodayCount >= config!!.dailyTriggerTimeLimit ?: 0) {
                L.d(TAG, "dialogShowForTodayCount is more than limit")
                return@launch
            }

            // 触发框展示时间间隔
            val pageTriggerTime = if (dialogShowForLaunchCount <= 0) {
                // 第一次触发
                config!!.pageFirstTriggerTime
            } else {
                // 第二次及以后触发
                config!!.pageSecondTriggerTime
            }

            // The config times are in seconds. For example, 5 becomes 5000 ms and null means no
            // wait. When the launch count is 0, the first-trigger time is used.
            val delay = (pageTriggerTime?.times(1000L)) ?: 0L
            withContext(Dispatchers.Main) {
                delay(delay)
            }

            // 距上次展示的时间间隔
            val dialogShowForLaunchTime = HawkUtil.get("${LAUNCH_TIME_KEY}_${UserUtil.getUserId2()}", 0L)
            val loginIntervalTriggerTime = (config?.loginIntervalTriggerTime ?: 0) * 1000L
            L.d(TAG, "dialogShowForLaunchTime = $dialogShowForLaunchTime")
            L.d(
                TAG,
                "System.currentTimeMillis() - dialogShowForLaunchTime = ${(System.currentTimeMillis() - dialogShowForLaunchTime) / 1000L}"
            )
            L.d(TAG, "loginIntervalTriggerTime = ${loginIntervalTriggerTime / 1000L}")
            // This applies only when a last show time exists (login resets it to 0) and the
            // interval has not passed. For example, with a 600 s interval and the last show 200 s
            // ago, the wait is handed to FakeCallV1DelayCoroutine, passed as the block with the
            // interval and the last show time.
            if (dialogShowForLaunchTime > 0L && System.currentTimeMillis() - dialogShowForLaunchTime < loginIntervalTriggerTime) {
                // 距上次展示未超过间隔时间时先延迟
                withContext(
                    Dispatchers.Main,
                    FakeCallV1DelayCoroutine(loginIntervalTriggerTime, dialogShowForLaunchTime)
                )
            }

            // A new caller is fetched on each show. A failure ends the attempt.
            val fakeCallUserBean = try {
                fetchUser()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            if (fakeCallUserBean == null) {
                L.d(TAG, "fakeCallUserBean is null")
                return@launch
            }

            // These checks come after the waits because the fragment may have detached while
            // waiting.
            val activity = fragment.activity
            if (activity == null) {
                L.d(TAG, "fragment is not attached to an activity")
                return@launch
            }

            if (FakeCallDialogFactory.isFloatingWindowShown(fragment.requireActivity())) {
                L.d(TAG, "current activity is showing dialog")
                return@launch
            }

            if (fragment.context == null) {
                return@launch
            }

            // A null result from the factory ends the attempt.
            val dialog = FakeCallDialogFactory.createFakeDialogV1(fragment.requireContext(), fakeCallUserBean)
                ?: return@launch
            // The listener is set before show, so any dismissal drops the map entry.
            dialog.setOnDismissListener {
                dialogs.remove(dialogTag)
            }
            // This is checked again just before showing, since another dialog, including a V2 one,
            // may have opened during the waits. The new dialog is then dropped without being
            // shown.
            if (isAnyShowing() || FakeCallUtilV2.isDialogShowing()) {
                L.d(TAG, "fake call dialog is showing")
                return@launch
            }
            dialog.show() // 打开对话框
            // 缓存dialog
            dialogs[dialogTag] = dialog

            // The counter is re-read instead of reusing the earlier value, so shows from other
            // calls during the wait are counted. For example, 1 becomes 2.
            dialogShowForLaunchCount =
                HawkUtil.get("${LAUNCH_COUNT_KEY}_${UserUtil.getUserId2()}", 0)

            HawkUtil.put(
                "${LAUNCH_COUNT_KEY}_${UserUtil.getUserId2()}",
                (dialogShowForLaunchCount.plus(1))
            )


            // Stores the show time in epoch milliseconds, which the interval check compares
            // against.
            HawkUtil.put("${LAUNCH_TIME_KEY}_${UserUtil.getUserId2()}", System.currentTimeMillis())

            // Uses the date at show time, which may differ from the date checked before the waits.
            dialogShowForTodayCount =
                HawkUtil.get(
                    "${TODAY_COUNT_KEY}_${UserUtil.getUserId2()}_${DateUtils.getDateYmd()}",
                    0
                )
            HawkUtil.put(
                "${TODAY_COUNT_KEY}_${UserUtil.getUserId2()}_${DateUtils.getDateYmd()}",
                (dialogShowForTodayCount.plus(1))
            )

        }
    }

    /**
     * Sticky, so the last posted login reaches this object on registration. Only the launch count
     * and last show time are reset, not the daily count.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUserLogin", sticky = true)
    fun onUserLogin(userId: String) {
        HawkUtil.put("${LAUNCH_COUNT_KEY}_$userId", 0)
        HawkUtil.put("${LAUNCH_TIME_KEY}_$userId", 0)
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUserRegister", sticky = true)
    fun onUserRegister(userId: String) {
        HawkUtil.put("${LAUNCH_COUNT_KEY}_$userId", 0)
        HawkUtil.put("${LAUNCH_TIME_KEY}_$userId", 0)
    }
}
