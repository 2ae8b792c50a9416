/*
 * Decides whether the system dialog may take its turn in a dialog chain, then shows it and reports
 * the shown items to the server. interrupt() returns false at once while disallowShowFlag is set.
 * Otherwise it polls the public busy flags for up to two seconds, requests the dialog list only if
 * none was raised, and stores a non-empty result in dataList. showDialog() reads that list, so it
 * relies on an earlier interrupt() that returned true. It also sets disallowShowFlag, which keeps
 * later rounds out until reset() clears it.
 */
package com.syrabex.apphome.ui.dialog.systemdialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.syrabex.apphome.server.api.HomeApiRepo
import com.syrabex.apphome.server.request.SystemDialogListSignRequest
import com.syrabex.apphome.server.result.HomeSystemDialogItemBean
import com.syrabex.libbase.component.dialoghandler.AbsDialogHandler
import com.syrabex.libbase.component.dialoghandler.DialogCallback
import com.syrabex.libbase.utils.logger.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 系统弹窗的优先级处理器
 */
class HomeSystemDialogHandler(activity: AppCompatActivity) : AbsDialogHandler() {

    private val activity = activity

    /**
     * Assigned only on the successful path of interrupt(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataList: List<HomeSystemDialogItemBean>

    /**
     * When true, interrupt() skips both the polling and the network request.
     */
    @Volatile
    private var disallowShowFlag: Boolean = false

    /**
     * Written by the polling loop and read twice in interrupt(): once before the request and again
     * when its result arrives.
     */
    @Volatile
    private var otherDialogInterruptFlag: Boolean = false

    /**
     * Set from outside; if this or any of the four flags below is true during polling, the system
     * dialog gives up its turn.
     */
    @JvmField
    @Volatile
    var otherDialogVisible: Boolean = false

    /**
     * 其他弹窗准备显示了，但是还未显示，在这个时间段它的优先级要更高一些
     *
     * 但注意这很容易出现死锁或者执行不到释放，所以给等待设置了两秒超时
     */
    @JvmField
    @Volatile
    var otherDialogPending: Boolean = false

    /**
     * 其他页面在显示，也是比弹窗优先级更高
     */
    @JvmField
    @Volatile
    var otherPageShowing: Boolean = false

    @JvmField
    @Volatile
    var otherPopupShowing: Boolean = false

    @JvmField
    @Volatile
    var otherDialogBusy: Boolean = false

    private var lastWaitStartTime = 0L

    private val repo by lazy { HomeApiRepo.get() }

    fun getActivity() = activity

    /**
     * Starts a fresh round: every coordination flag is cleared, and only the show-blocking flag
     * takes the caller's value.
     */
    fun reset(disallowShowFlag: Boolean) {
        this.disallowShowFlag = disallowShowFlag
        this.otherDialogInterruptFlag = false
        this.otherDialogVisible = false
        this.otherDialogPending = false
        this.otherPageShowing = false
        this.otherPopupShowing = false
        this.otherDialogBusy = false
    }

    /**
     * 轮询其他弹窗和页面的状态：任一被占用时置位打断标记，两秒内都未被占用则清除打断标记
     */
    private suspend fun waitOtherDialogInterruptFlag(): Boolean {
        // Start of the two-second window measured in the loop below.
        lastWaitStartTime = System.currentTimeMillis()
        return withContext(Dispatchers.IO) {
            // Spins without sleeping, so an IO thread stays busy for up to 2000 ms; e.g. if
            // otherPageShowing turns true at 500 ms, the loop stops there with the interrupt flag
            // set.
            while (true) {
                if (otherDialogVisible || otherPopupShowing || otherDialogPending || otherPageShowing || otherDialogBusy) {
                    otherDialogInterruptFlag = true
                    break
                }
                if (System.currentTimeMillis() - lastWaitStartTime > 2000L) {
                    otherDialogInterruptFlag = false
                    break
                }
            }
            // The return value is always true; the outcome of the wait is carried only by
            // otherDialogInterruptFlag.
            true
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun interrupt(): Boolean {
        L.d(TAG, "interrupt: disallowShowFlag=${disallowShowFlag}")
        if (disallowShowFlag) {
            return false
        }

        if (!waitOtherDialogInterruptFlag()) {
            return false
        }

        // Bridges the Rx callbacks into the coroutine; each branch resumes exactly once.
        return suspendCoroutine {
            L.d(TAG, "wait: otherDialogInterruptFlag=${otherDialogInterruptFlag}")
            if (otherDialogInterruptFlag) {
                it.resume(false)
                return@suspendCoroutine
            }
            repo.requestSystemDialogList().subscribe(
                { data ->
                    if (data.isNullOrEmpty() || otherDialogInterruptFlag) {
                        it.resume(false)
                    } else {
                        dataList = data
                        it.resume(true)
                    }
                },
                { _ ->
                    it.resume(false)
                }
            )
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun showDialog(callback: DialogCallback) {
        L.d(TAG, "show")
        // Blocks later interrupt() calls until reset() is called.
        disallowShowFlag = true
        HomeSystemDialogFragment.newInstance(dataList).apply {
            // Moving on in the dialog chain waits for the dialog to be dismissed, not for the sign
            // request below.
            setOnDismissListener {
                callback.onProceed()
            }
        }.show(activity.supportFragmentManager, null)

        // Comma-joined ids of the shown items; items with a null id are skipped.
        val ids =
            StringBuilder().apply {
                for (bean in dataList) {
                    val id = bean.id ?: continue
                    append(bean.id)
                    append(",")
                }
                // Drops the trailing comma, e.g. ids 5 and 9 give "5,9"; an empty builder, when no
                // item has an id, is left as it is.
                if (length > 0) deleteCharAt(length - 1)
            }.toString()

        // Suspends until the sign request finishes; both success and failure resume, so showDialog
        // always returns.
        suspendCoroutine {
            repo.signSystemDialogList(SystemDialogListSignRequest(ids)).subscribe(
                { _ ->
                    it.resume(true)
                    L.d(TAG, "系统弹窗标记成功")
                },
                { _ ->
                    it.resume(false)
                    L.d(TAG, "系统弹窗标记失败")
                }
            )
        }
    }

    companion object {
        private const val TAG = "HomeSystemDialogHandler"
    }

}
