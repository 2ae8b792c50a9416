/*
 * Drives a treasure-box dialog from countdown to claim to reward. setLoopTime either shows a
 * progress bar while the loop runs or goes straight to showDelayGameBox, which hides the timer and
 * claims on its own after 20 seconds; a root tap can claim sooner once the timer is hidden.
 * receiveBox calls onReceiveBox, and receiving stays true until receiveAnimation's opening
 * animation stops. With isAutoReceiveBox the countdown is skipped and showing the dialog claims at
 * once.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogPartyGameBoxBinding
import com.syrabex.applive.server.result.GameBoxReceiveBean
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.utils.GlideImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class PartyGameBoxDialog(context: Context) : BaseDialog<LiveDialogPartyGameBoxBinding>(context, R.style.dialogStyle) {
    /**
     * Set by receiveBox and cleared only when the opening animation ends, so repeat taps and the
     * delayed claim cannot fire onReceiveBox twice in between.
     */
    private var receiving: Boolean = false
    private val mCoroutineScope = CoroutineScope(Dispatchers.Main)

    var onReceiveBox: (() -> Unit)? = null


    var onClickGameBtn: ((GameBoxReceiveBean) -> Unit)? = null

    var isAutoReceiveBox: Boolean = false

    override fun initView() {
        layoutFull()

        mBinding.clRoot.setOnClickListener {
            // A tap claims only while the unclaimed box shows and the timer is hidden; during a
            // claim it is ignored, and otherwise it closes the dialog.
            if (mBinding.clUnclaimed.visibility == View.VISIBLE &&
                mBinding.tvTime.visibility == View.GONE
            ) {
                receiveBox()
            } else if (receiving) {
                // 领取中，忽略点击
            } else {
                dismiss()
            }
        }
    }

    private var delayJob: Job? = null

    private fun receiveBox() {
        if (!receiving) {
            receiving = true
            onReceiveBox?.invoke()
            // Cancelling delayJob after a manual claim stops the 20-second auto claim from also
            // running.
            delayJob?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both jobs run on a main-thread scope, so they are cancelled here to stop them touching
        // views after the window is gone.
        loopJob?.cancel()
        delayJob?.cancel()
    }

    fun receiveAnimation(bean: GameBoxReceiveBean) {
        mBinding.clUnclaimed.visibility = View.GONE
        mBinding.animatorView2.loadResource(R.drawable.party_treasure_box_icon2)
        mBinding.animatorView2.setLoop(false)
        mBinding.animatorView2.setOnAnimatorStopListener {
            receiving = false
            mBinding.clUnclaimed.visibility = View.GONE
            mBinding.flSuccess.visibility = View.VISIBLE
            mBinding.flSuccess.setOnClickListener {
                dismiss()
            }
        }
        mBinding.tvDiamondNum.text = "*" + bean.receiveCoin

        GlideImageUtils.loadImageWithPlaceholder(mBinding.ivBtnIcon, bean.gameVo?.thumbnail)
        mBinding.tvBtnText.text = context.getString(R.string.live_play_game_text, bean.gameVo?.name)

        // 点击小游戏按钮
        mBinding.clGameBtn.setOnClickListener {
            dismiss()
            onClickGameBtn?.invoke(bean)
        }

    }

    internal var loopJob: Job? = null

    /**
     * 设置循环时间
     */
    fun setLoopTime(currentTime: Long, loopTime: Long) {
        if (isAutoReceiveBox) return

        mBinding.animatorView.loadResource(R.drawable.party_treasure_box_icon1)
        mBinding.animatorView.setLoop(true)

        // Elapsed time since currentTime picks the branch: started 10000 ms ago with loopTime
        // 60000 shows the bar with max 60000, while 70000 ms ago goes straight to the delayed
        // claim.
        val currentDuration = System.currentTimeMillis() - currentTime
        if (currentDuration < loopTime) {
            if (mBinding.progressBar.visibility == View.GONE) {
                mBinding.progressBar.visibility = View.VISIBLE
            }
            mBinding.progressBar.max = loopTime.toInt()
            loopJob = mCoroutineScope.launch(block = PartyGameBoxDialogSetLoopTimeClosure(currentTime, this, loopTime))
        } else {
            showDelayGameBox()
        }
    }

    override fun show() {
        super.show()
        if (isAutoReceiveBox) receiveBox()
    }

    /**
     *  延迟
     */
    internal fun showDelayGameBox() {
        delayJob = mCoroutineScope.launch {
            mBinding.progressBar.visibility = View.GONE
            mBinding.tvTime.visibility = View.GONE
            delay(20000)
            // 延迟领取
            receiveBox()
        }
    }

}
