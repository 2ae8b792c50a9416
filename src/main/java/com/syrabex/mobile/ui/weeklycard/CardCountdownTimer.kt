package com.syrabex.mobile.ui.weeklycard

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.syrabex.mobile.R

/**
 * Shows the remaining time once per second; when done, restores the button
 * background, hides the countdown text and runs the callback.
 */
public class CardCountdownTimer internal constructor(
    millisInFuture: Long,
    private val adapter: WeeklyCardAdapter,
    private val timeView: TextView,
    private val view: View,
    private val callback: () -> Unit
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * Restores the button background, hides the countdown text and only then runs the callback, so
     * the callback sees the finished state.
     */
    override fun onFinish() {
        view.setBackgroundResource(R.drawable.user_weeklycard_btn_bg)
        timeView.setVisibility(View.GONE)
        callback.invoke()
    }

    /**
     * Called about once per second, since the constructor passes a 1000 ms interval. The text is
     * formatted by the adapter, so every row uses the same format.
     */
    override fun onTick(millisUntilFinished: Long) {
        val remaining = adapter.formatDuration(millisUntilFinished)
        timeView.setText(remaining)
    }
}
