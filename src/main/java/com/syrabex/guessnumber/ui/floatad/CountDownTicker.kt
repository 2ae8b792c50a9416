/*
 * Publishes the remaining whole seconds into the view model's state flow once per second, and
 * publishes zero when the timer finishes.
 */
package com.syrabex.guessnumber.ui.floatad

import android.os.CountDownTimer

class CountDownTicker internal constructor(duration: Long, private val viewModel: FloatViewModel): CountDownTimer(duration, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 2999 ms left shows as 2.
        viewModel.stateFlow
            .value = UiState.CountingDown(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        viewModel.stateFlow
            .value = UiState.CountingDown(0)

    }
}
