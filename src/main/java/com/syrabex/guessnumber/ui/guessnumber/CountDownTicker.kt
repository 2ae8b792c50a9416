/*
 * Publishes the remaining whole seconds to the view model's state once per second, ending at zero.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.os.CountDownTimer

class CountDownTicker(time: Long, private val viewModel: GuessNumberViewModel) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2500 ms left shows as 2.
        viewModel.mutableState.value = GuessNumberState.CountingDownState(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        viewModel.mutableState.value = GuessNumberState.CountingDownState(0)
    }

}
