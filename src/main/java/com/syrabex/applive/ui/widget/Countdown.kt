/*
 * Ticks once per second for finishTime milliseconds, which setCountDown passes as the remaining
 * duration, not a timestamp. Each tick formats text and the time left into one reused builder and
 * shows it in textView. The finish hides the whole CallOffHintLayout.
 */
package com.syrabex.applive.ui.widget

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.time.DateFormatter

class Countdown(
    val finishTime: Long,
    val text: String,
    val textView: TextView,
    val layout: CallOffHintLayout,
) :
    CountDownTimer(finishTime, 1000) {
    private val textBuilder = StringBuilder()
    fun getTextBuilder(): StringBuilder {
        return textBuilder
    }

    override fun onTick(millisUntilFinished: Long) {
        DateFormatter.formatDuration(
            text,
            millisUntilFinished,
            textBuilder
        )
        textView.text = getTextBuilder()
    }

    override fun onFinish() {
        layout.visibility = View.GONE
    }
}
