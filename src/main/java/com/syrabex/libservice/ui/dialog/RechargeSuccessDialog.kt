/*
 * Shows a recharge result from VerifyGooglePayBean.rechargeResult in one of three layouts: a coin
 * panel with a pending-coin line, a match-card panel with a countdown, or a plain coin panel. In
 * the first two, the button dismisses and opens buttonLinkUrl through AppRouter when it is not
 * empty. In the plain panel, the button only dismisses. The match-card panel runs a
 * MatchCountDownTimer that writes the remaining time into tvMatchTime through the dialog's
 * binding.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.syrabex.libbase.base.dialog.BaseDialog
import app.time.DateFormatter
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogRechargeSuccessBinding
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.VerifyGooglePayBean
import com.syrabex.libservice.utils.UserUtil

class RechargeSuccessDialog(context: Context, private val verifyGooglePayBean: VerifyGooglePayBean?) :
    BaseDialog<DialogRechargeSuccessBinding>(
        context, R.style.dialogStyle
    ) {

    /**
     * At most one timer is held, because startCountDown cancels the previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun startCountDown(millisInFuture: Long) {
        countDownTimer?.cancel()
        countDownTimer = MatchCountDownTimer(millisInFuture, this)
        countDownTimer?.start()
    }

    override fun initData() {
        // A null bean or a null rechargeResult leaves the inflated layout as it is and wires no
        // button. The branches are tried in order: pending coins first, then cards for male users,
        // then the plain panel.
        verifyGooglePayBean?.rechargeResult?.let { rechargeResult ->
            if (rechargeResult.rechargeCoinToReceive > 0) {
                mBinding.llToken.visibility = View.VISIBLE
                mBinding.clMatchCard.visibility = View.GONE
                mBinding.tvReceiveToken.visibility = View.VISIBLE
                mBinding.tvReceiveToken.text = mContext.getString(
                    R.string.receive_token_des,
                    rechargeResult.rechargeCoinToReceive.toString()
                )
                // rechargeCoin 100 with giveRechargeCoin 20 shows "100+20", and a bonus of 0 shows
                // just "100". The other branches repeat the same rule.
                mBinding.tvToken1.text =
                    if (rechargeResult.giveRechargeCoin > 0) "${rechargeResult.rechargeCoin}+${rechargeResult.giveRechargeCoin}" else rechargeResult.rechargeCoin.toString()
                mBinding.tvConfirm.text = rechargeResult.buttonText
                mBinding.tvConfirm.setOnClickListener {
                    dismiss()
                    if (!TextUtils.isEmpty(rechargeResult.buttonLinkUrl)) {
                        AppRouter.openUrlQuick(rechargeResult.buttonLinkUrl)
                    }
                }
            } else if (rechargeResult.matchCardNum > 0 && UserUtil.isMaleUser()) {
                mBinding.llToken.visibility = View.GONE
                mBinding.clMatchCard.visibility = View.VISIBLE
                mBinding.tvReceiveToken.visibility = View.GONE
                mBinding.tvCardNum2.text = rechargeResult.matchCardNum.toString()
                mBinding.tvToken2.text =
                    if (rechargeResult.giveRechargeCoin > 0) "${rechargeResult.rechargeCoin}+${rechargeResult.giveRechargeCoin}" else rechargeResult.rechargeCoin.toString()
                // matchCardToReceive is used directly as the timer length in milliseconds.
                startCountDown(rechargeResult.matchCardToReceive)
                mBinding.tvMyCard.text = rechargeResult.buttonText
                mBinding.tvMyCard.setOnClickListener {
                    dismiss()
                    if (!TextUtils.isEmpty(rechargeResult.buttonLinkUrl)) {
                        AppRouter.openUrlQuick(rechargeResult.buttonLinkUrl)
                    }
                }
            } else {
                //女性或者匹配卡数量为0，显示通用窗口
                mBinding.llToken.visibility = View.VISIBLE
                mBinding.clMatchCard.visibility = View.GONE
                mBinding.tvReceiveToken.visibility = View.GONE
                mBinding.tvToken1.text =
                    if (rechargeResult.giveRechargeCoin > 0) "${rechargeResult.rechargeCoin}+${rechargeResult.giveRechargeCoin}" else rechargeResult.rechargeCoin.toString()
                mBinding.tvConfirm.text = rechargeResult.buttonText
                mBinding.tvConfirm.setOnClickListener { dismiss() }
            }
        }
    }

    override fun initView() {
        layoutFullWidth()
        // Both card numbers use the DIN-BoldItalic font bundled in assets; createFromAsset throws
        // if that file is absent.
        mBinding.tvCardNum1.typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/DIN-BoldItalic.otf")
        mBinding.tvCardNum2.typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/DIN-BoldItalic.otf")
    }

    /**
     * Ticks every 1000 ms and formats the remaining milliseconds with DateFormatter.formatDuration
     * into a StringBuilder that is reused across ticks.
     */
    class MatchCountDownTimer(
        millisInFuture: Long,
        private val rechargeSuccessDialog: RechargeSuccessDialog
    ) : CountDownTimer(millisInFuture, (1000).toLong()) {
        val timeText = StringBuilder()

        override fun onTick(millisUntilFinished: Long) {
            DateFormatter.formatDuration("", millisUntilFinished, timeText)
            rechargeSuccessDialog.mBinding.tvMatchTime.text =
                rechargeSuccessDialog.mContext.getString(R.string.time_down_count, timeText.toString())
        }

        /**
         * Nothing happens at the end, so tvMatchTime keeps the text from the last tick.
         */
        override fun onFinish() {

        }

    }


}
