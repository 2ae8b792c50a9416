/*
 * Shows the current user's first call discount card as a hint with a live countdown to its expiry,
 * plus an underlined button that starts a speed call. updateDownTime builds the hint text and
 * measures whether the hint plus a placeholder time fit on one line in marqueeText. That check
 * decides which TextView shows the countdown. setCountDown then replaces any running Countdown
 * with a new one. The new Countdown writes into the chosen TextView and hides this layout when it
 * finishes.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveLayoutCallOffHintBinding
import com.syrabex.libbase.base.view.BaseRxView
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.UserUtil

class CallOffHintLayout(context: Context?, attrs: AttributeSet?) :

    BaseRxView<LiveLayoutCallOffHintBinding>(context, attrs) {

    private var mCountDownTimer: CountDownTimer? = null

    override fun initView() {
        val builder = SpannableString(context.getString(R.string.live_go_and_fun))
        val underLineSpan = UnderlineSpan()
        builder.setSpan(underLineSpan, 0, builder.length, 0)
        mBinding.goBtn.text = builder
        mBinding.goBtn.setOnClickListener {
            SpeedCallManager.getInstance().startSpeedCall()
        }
    }

    fun updateDownTime() {
        // The work is posted so it runs after pending layout, when marqueeText.width holds a
        // measured value for the fit check.
        post {
            // 折扣卡
            val callDiscountCard = UserUtil.getCurrentUser().callDiscountCard
            if (callDiscountCard != null) {
                val item = callDiscountCard?.firstOrNull()
                if (item != null) {
                    // taskTitle 任务文本提示
                    var taskTitle = ""
                    // A count of 10000 or more uses the hint without a count. The discount shown
                    // is 100 minus type, so a type of 80 gives 20.
                    if (item.count.toInt() >= 10000) {
                        taskTitle = String.format(
                            context.getString(R.string.live_call_off_number_hint1),
                            "${100 - item.type.toInt()}"
                        )
                    } else {
                        taskTitle = String.format(
                            context.getString(R.string.live_call_off_number_hint2),
                            "${item.count.toString()}",
                            "${100 - item.type.toInt()}"
                        )
                    }

                    // 判断当前 taskTitle 文本是否放得下时间，如果放不下只能另起一行

                    val titleTextWidth =
                        mBinding.marqueeText.paint.measureText(taskTitle + context.getString(R.string.left_time) + "00:00:00")
                    // 判断当前 taskTitle 文本是否超出控件宽度
                    if (mBinding.marqueeText.width < titleTextWidth) {
                        mBinding.marqueeText.text = taskTitle
                        mBinding.tvLeftTime.visibility = View.VISIBLE

                        val leftTimeText =
                            context.getString(R.string.left_time) + "00:00:00"
                        // tvLeftTime is fixed to the placeholder's measured width plus 5 dp, so
                        // its width stays constant as the digits tick.
                        val leftTimeTextWidth =
                            mBinding.tvLeftTime.paint.measureText(leftTimeText).toInt() + ConvertUtils.dp2px(
                                5f
                            )
                        mBinding.tvLeftTime.layoutParams.width = leftTimeTextWidth

                        setCountDown(
                            context.getString(R.string.left_time),
                            item.expire,
                            mBinding.tvLeftTime,
                        )
                    } else {
                        mBinding.tvLeftTime.visibility = View.GONE
                        setCountDown(
                            taskTitle + context.getString(R.string.left_time),
                            item.expire,
                            mBinding.marqueeText,
                        )
                    }
                }
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun setCountDown(text: String, time: Long?, textView: TextView) {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        // A null expiry makes finishTime equal to now, giving a zero-length countdown. Otherwise
        // totalTime is expiry minus now, so an expiry 90000 ms ahead counts down 90 seconds.
        val nowDate = TimeUtils.date2Millis(TimeUtils.getNowDate())
        val finishTime: Long = time ?: nowDate
        val totalTime = finishTime - nowDate
        mCountDownTimer = Countdown(totalTime, text, textView, this@CallOffHintLayout).apply {
            start()
        }
    }
}
