/*
 * Wires a home activity to background jobs and to two daily-capped prompts: a random-match dialog
 * and a top-tab animation. Construction registers with RxBus and the activity lifecycle, clears
 * video caches, starts an image download, subscribes to server messages, fetches the official user
 * id and starts the behavior upload timer. For non-female users, a match-list emission creates the
 * dialog and starts a count-up. Each count-up tick runs tryShowMatchDialog, which records a show
 * in KVUtil and raises shouldShowMatchDialog; showMatchDialogIfNeeded later checks that flag, the
 * current tab and the switches before showing. onDestroy disposes the three stored subscriptions
 * and unregisters from RxBus.
 */
package com.syrabex.apphome.helper

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.FileUtils
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.file.FilePathUtil
import com.syrabex.libbase.utils.image.DownloadImageUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.helper.shortVideo.VideoCacheHelper
import com.syrabex.libservice.manager.app.BehaviorUploadManager
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.result.ServerInfoBean
import com.syrabex.libservice.server.result.ServerUserIdBean
import com.syrabex.libservice.ui.dialog.RandomMatchDialog
import com.syrabex.libservice.utils.CallFeatureFlags
import com.syrabex.libservice.utils.OfficialUserConfig
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import io.reactivex.disposables.Disposable

/**
 * Created once per activity; the constructor takes the activity both as the dialog context and as
 * the lifecycle that triggers onDestroy.
 */
class HomeUtilHelper(mContext: BaseActivity<*>) : LifecycleObserver {
    private val activity: BaseActivity<*> = mContext
    /**
     * Kept so tryShowMatchDialog can stop the ticks once the daily cap is reached and onDestroy
     * can dispose them.
     */
    private var matchCountUpDisposable: Disposable? = null
    private var tabAnimCountdownDisposable: Disposable? = null
    private var serverMessageDisposable: Disposable? = null
    /**
     * Public so other code can play animations on it; this class only cancels it, after each
     * three-tick countdown in tryStartTabAnim.
     */
    val tabAnimator = AnimatorSet()

    /**
     * Raised by tryShowMatchDialog and lowered by showMatchDialogIfNeeded or onPaySuccess, so one
     * raised flag yields at most one show.
     */
    var shouldShowMatchDialog = false
    var matchDialogListener: MatchDialogListener? = null

    private var matchDialog: RandomMatchDialog? = null
    /**
     * Makes the first count-up emission a no-op, once per helper; it is never set back to true, so
     * a later count-up does not skip its first tick.
     */
    private var skipFirstTick = true

    init {
        // Registration comes first so onDestroy's unregister always has a matching register.
        RxBus.get().register(this)
        this.activity.lifecycle.addObserver(this)

        loadMatchDialogData()

        clearCaches()

        DownloadImageUtil().startDownloadImage()

        subscribeServerMessages()
        loadServerUserId()
        BehaviorUploadManager.startUploadTimer()
    }

    private fun clearCaches() {
        VideoCacheHelper.getProxy(activity)
        // The video cache directory is removed entirely, while deleteFilesInDir empties the
        // snapshot directory but keeps it.
        FileUtils.delete(FilePathUtil.getVideoCacheDir())
        FileUtils.deleteFilesInDir(FilePathUtil.getSnapshotDir())
    }

    /**
     * 加载随机邀请弹窗数据
     */
    @SuppressLint("CheckResult")
    private fun loadMatchDialogData() {
        // Female users never get the match dialog data or the count-up, so tryShowMatchDialog
        // never runs for them.
        if (UserUtil.isFemaleUser()) {
            return
        }
        // Each non-null emission builds a new dialog, replaces matchDialog with it and starts
        // another count-up.
        SpeedCallManager.getInstance().callMatchList.subscribe { list ->
            if (list != null) {
                val dialog = RandomMatchDialog(activity)
                matchDialog = dialog
                dialog.showUsers(list)
                startMatchCountUp()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadServerUserId() {
        // The id is stored in KVUtil and also kept in OfficialUserConfig for in-memory reads.
        ServiceApiRepo.get().customServerUserId()
            .subscribe { bean: ServerUserIdBean ->
                KVUtil.put("msg_official_user_id", bean.svcUserId)
                OfficialUserConfig.officialUserId = bean.svcUserId
            }
    }

    /**
     * 尝试显示随机匹配弹窗
     */
    private fun tryShowMatchDialog() {
        // No show is counted while the dialog is already on screen.
        if (matchDialog?.isShowing == true) {
            return
        }
        // showCount is read once here; the increments below read the stored value again.
        var showCount = KVUtil.get("tagMatchShowCount", 0)
        val showMatchToday = KVUtil.get("tagShowMatchToday", 0)
        val matchDialogTime = KVUtil.get("tagMatchDialogTime", 0L)

        // A stored marker of 0 means no marker yet, so only today's marker is written and both
        // counts keep their stored values.
        if (showMatchToday == 0) {
            KVUtil.put("tagShowMatchToday", Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")))
        } else {
            // A day marker different from the stored one resets both the match count and the tab
            // animation count, as tryStartTabAnim does.
            if (Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")) != showMatchToday) {
                KVUtil.put("tagShowMatchToday", Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")))
                KVUtil.put("tagMatchShowCount", 0)
                KVUtil.put("tagTabAnimCount", 0)
                showCount = 0
            }

            if (Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")) == KVUtil.get("tagShowMatchToday", 0)) {
                // The match dialog is capped at three shows per day; reaching the cap also
                // disposes the count-up, so this helper stops ticking.
                if (showCount >= 3) {
                    if (matchCountUpDisposable != null && !matchCountUpDisposable!!.isDisposed) {
                        matchCountUpDisposable!!.dispose()
                    }
                    return
                }
            }
        }

        when {
            // The first show of a day fires at once. Later shows need the seconds since
            // tagMatchDialogTime to reach quickMatchManStayDownTime; with 600 and a last show at
            // 10:00:00, a tick at 10:09:59 does nothing and one at 10:10:00 fires.
            showCount == 0 -> {
                shouldShowMatchDialog = true
                matchDialogListener?.onMatchDialogShown()
                // Writing the show time starts the cooldown; the dismiss listener in
                // showMatchDialogIfNeeded later restarts it from the moment of dismissal.
                KVUtil.put("tagMatchDialogTime", System.currentTimeMillis())
                KVUtil.put("tagMatchShowCount", KVUtil.get("tagMatchShowCount", 0) + 1)
            }
            (System.currentTimeMillis() - matchDialogTime) / 1000 >= HawkConfigManager.getInstance().config.quickMatchManStayDownTime -> {
                KVUtil.put("tagMatchDialogTime", System.currentTimeMillis())
                shouldShowMatchDialog = true
                matchDialogListener?.onMatchDialogShown()
                KVUtil.put("tagMatchShowCount", KVUtil.get("tagMatchShowCount", 0) + 1)
            }
        }
    }

    /**
     * 开启顶部 tab 切换动画
     */
    @SuppressLint("CheckResult")
    private fun startTabAnimCountdown() {
        // Only the emission equal to 0 acts. It calls tryStartTabAnim again unless the default tab
        // is the video tab, so the two methods loop until the daily cap or the video tab stops
        // them.
        tabAnimCountdownDisposable = RxUtil.countdown(300L)
            .subscribe { aLong ->
                if (aLong == 0L) {
                    if (HawkConfigManager.getInstance().defaultTab != HawkConfigManager.getInstance().videoTab) {
                        tryStartTabAnim()
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun startMatchCountUp() {
        // The emitted value is ignored; every tick except the very first asks tryShowMatchDialog
        // whether a show is due.
        matchCountUpDisposable = RxUtil.countUp(HawkConfigManager.getInstance().config.quickMatchManStayTime.toLong())
            .subscribe { aLong -> if (skipFirstTick) {skipFirstTick = false;return@subscribe}; tryShowMatchDialog() }
    }

    @SuppressLint("CheckResult")
    fun subscribeServerMessages() {
        serverMessageDisposable = ServiceApiRepo.get().serverMessageChannel()
            .subscribe { event: ServerInfoBean ->
                RxBus.get().postSticky(event, "tagServerInfo")
                RxBus.get().post(event, "tagServerInfo")
                // 更新官方号用户信息
                OfficialUserConfig.officialUserName = event.msgTitle
                OfficialUserConfig.officialUserAvatar = event.msgShowPic
                OfficialUserConfig.vipPic = event.officialChannelMarkPic
            }
    }

    /**
     * Runs on the activity's ON_DESTROY. Each stored disposable is disposed if set, including ones
     * already disposed by a daily cap.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // 注意解绑，防止内存泄漏
        if (matchCountUpDisposable != null) {
            matchCountUpDisposable!!.dispose()
        }
        if (tabAnimCountdownDisposable != null) {
            tabAnimCountdownDisposable!!.dispose()
        }
        if (serverMessageDisposable != null) {
            serverMessageDisposable!!.dispose()
        }
        RxBus.get().unregister(this)
    }

    /**
     * 尝试执行tab 切换动画
     */
    @SuppressLint("CheckResult")
    fun tryStartTabAnim() {
        // Shares the "tagShowMatchToday" day marker with tryShowMatchDialog, so whichever runs
        // first on a new day resets both daily counters.
        val showMatchToday = KVUtil.get("tagShowMatchToday", 0)
        // Tab animation count, capped at ten per day below and reset together with the match
        // count.
        var tabAnimDialogCount = KVUtil.get("tagTabAnimCount", 0)
        if (showMatchToday == 0) {
            KVUtil.put("tagShowMatchToday", Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")))
        } else {
            if (Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")) != showMatchToday) {
                KVUtil.put("tagShowMatchToday", Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")))
                KVUtil.put("tagTabAnimCount", 0)
                KVUtil.put("tagMatchShowCount", 0)
                tabAnimDialogCount = 0
            }

            if (Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")) == KVUtil.get("tagShowMatchToday", 0)) {
                // Reaching ten animations disposes the 300-tick countdown, so the loop with
                // startTabAnimCountdown ends for this helper.
                if (tabAnimDialogCount >= 10) {
                    if (tabAnimCountdownDisposable != null && !tabAnimCountdownDisposable!!.isDisposed) {
                        tabAnimCountdownDisposable!!.dispose()
                    }
                    return
                }
            }
        }
        // After a three-tick countdown reaches 0, the animator is cancelled, the stored count goes
        // up by one and the next 300-tick wait begins.
        RxUtil.countdown(3)
            .subscribe { aLong ->
                if (aLong == 0L) {
                    tabAnimator.cancel()
                    KVUtil.put("tagTabAnimCount", KVUtil.get("tagTabAnimCount", 0) + 1)
                    startTabAnimCountdown()
                }
            }
    }

    /**
     * 在满足条件的情况下显示随机匹配弹窗
     * 条件：在home tab的discover、recommend或online页，或在message、my tab中，且功能开关或随机邀请开关开启
     */
    fun showMatchDialogIfNeeded() {
        // 检查用户是否在符合条件的tab中
        val defaultTab = HawkConfigManager.getInstance().defaultTab
        // Home-tab shows also depend on the sub-tab; the message and my tabs allow a show on any
        // sub-tab.
        val currentTab = HawkConfigManager.getInstance().currentTab

        // 首页显示（discover、recommend、online）或消息页、我的页显示
        val shouldShowInHome = defaultTab == HawkConfigManager.getInstance().homeTab &&
                (currentTab == "discover" ||
                        currentTab == "recommend" ||
                        currentTab == "online")
        val shouldShowInMessage = defaultTab == HawkConfigManager.getInstance().messageTab ||
                defaultTab == HawkConfigManager.getInstance().myTab

        if (!shouldShowInHome && !shouldShowInMessage) {
            return
        }

        // 检查功能开关和随机邀请开关
        if (!CallFeatureFlags.isCallFeatureEnabled() && !KVUtil.get("tagSwitchQuickMatchDialog", true)) {
            return
        }

        // 检查是否应该显示随机匹配弹窗
        if (!shouldShowMatchDialog) {
            return
        }

        // The flag is consumed before the is-showing check, so a pending request is dropped, not
        // kept, when the dialog is already visible.
        shouldShowMatchDialog = false
        // 弹窗已在显示时不重复显示
        if (matchDialog?.isShowing == true) {
            return
        }
        // A dialog is created here when none exists yet, for example when the match list has not
        // emitted.
        if (matchDialog == null) {
            matchDialog = RandomMatchDialog(activity)
        }
        matchDialog!!.show()
        // Each dismissal writes a new tagMatchDialogTime, so tryShowMatchDialog measures the
        // cooldown from when the user closed the dialog.
        matchDialog!!.setOnDismissListener { remindDialog ->
            KVUtil.put("tagMatchDialogTime", System.currentTimeMillis())
        }

    }

    /**
     * After a payment a pending random-match dialog is no longer shown.
     */
    fun onPaySuccess() {
        // Also dismisses a dialog that is already visible, besides dropping the pending request.
        shouldShowMatchDialog = false
        matchDialog?.dismiss()
    }

    /**
     * 随机匹配弹窗监听器
     * 实现此接口的类需要提供方法来控制弹窗的显示
     */
    interface MatchDialogListener {
        /**
         * 当随机匹配弹窗应该显示时调用
         */
        fun onMatchDialogShown()
    }

}
