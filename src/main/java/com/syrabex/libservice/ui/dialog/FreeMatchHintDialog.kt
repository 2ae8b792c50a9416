/*
 * Shows today's free call count and a countdown to the end of the day, with a button that closes
 * the dialog and starts a speed call. The countdown job runs on the main dispatcher and redraws
 * the time label roughly every 33 ms. The overridden dismiss cancels both the scope and the job,
 * whether it is called from the button, the timeout or elsewhere.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.view.View

import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogFreeMatchHintBinding
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.UserUtil

import app.time.DateFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 免费匹配提示窗口
 */
class FreeMatchHintDialog (context: Context) : BaseLifecycleDialog<DialogFreeMatchHintBinding>(context, R.style.dialogStyle) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var countdownJob: Job? = null

    /**
     * Dismissing first stops the countdown before the speed call starts.
     */
    private fun onGoHaveClick(view: View) {
        dismiss()
        SpeedCallManager.getInstance().startSpeedCall()
    }

    /**
     * The scope is a val and is cancelled here, so a coroutine launched in it afterwards on this
     * instance would be cancelled at once.
     */
    override fun dismiss() {
        super.dismiss()
        scope.cancel()
        countdownJob?.cancel()
    }

    override fun initView() {
        val currentUser = UserUtil.getCurrentUser()
        val freeCount: Int = currentUser.todayFreeCallCount
        mBinding.tvCardNum.text = freeCount.toString()
        // The count is appended directly after the hint text, e.g. the hint followed by "3".
        mBinding.tvDes.text = mContext.getString(R.string.live_free_call_hint) + freeCount
        countdownJob = scope.launch {
            val s = mContext.getString(R.string.left_time)
            val millisInFuture = DateFormatter.getMillisUntilEndOfDay()
            val currentTimeMillis = System.currentTimeMillis()
            val builder = StringBuilder()
            while (isActive) {
                val time = millisInFuture - (System.currentTimeMillis() - currentTimeMillis)
                mBinding.tvTime.text = DateFormatter.formatDuration(s, time, builder)
                // The final time is drawn before this check; reaching zero then cancels the job
                // itself and dismisses the dialog.
                if (time <= 0) {
                    countdownJob?.cancel()
                    dismiss()
                }
                delay(33)
            }
        }
        mBinding.tvGoHave.setOnClickListener { onGoHaveClick(it) }
    }
}
