/*
 * Shows a dialog for the current user's first call discount card, with its discount, remaining
 * count and a live countdown to expiry, plus a button that closes the dialog and starts a speed
 * call. show creates the fragment, stores the dismiss callback and adds it to the activity's
 * fragment manager. onViewCreated starts the countdown through viewCountDown and keeps the
 * returned timer in the timer field. onDestroyView cancels that timer and clears it, so no tick
 * writes to a destroyed view.
 */
package com.syrabex.mobile.ui.calldiscountcarddialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.CallDiscountCardDialogFragmentBinding
import dialogstyle.dimAmount
import app.time.DateFormatter

class CallDiscountCardDialogFragment : BaseDialogFragment(R.layout.call_discount_card_dialog_fragment) {
    private val binding by viewBinding(CallDiscountCardDialogFragmentBinding::bind)

    /**
     * Defaults to a no-op, so onDismiss can always invoke it even when no callback was set.
     */
    private var onDismissFunction: () -> Unit = {}

    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Returns the activity it was given, so callers can chain further calls on it.
         */
        fun show(activity: AppCompatActivity, onDismissFunction: () -> Unit): AppCompatActivity {
            val callDiscountCardDialog = CallDiscountCardDialogFragment()
            callDiscountCardDialog.setOnDismissFunction(onDismissFunction)
            callDiscountCardDialog.show(activity.supportFragmentManager, "CallDiscountCardDialogFragment")
            return activity
        }
    }

    fun setOnDismissFunction(block: () -> Unit) {
        onDismissFunction = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The stored callback runs before the base class handles the dismissal.
        onDismissFunction.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dimAmount(this, 90)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first card is used; a null or empty list leaves the card views as inflated and
        // starts no countdown.
        val callDiscountCard: List<CallDiscountCardBean>? = UserUtil.getCurrentUser().callDiscountCard
        callDiscountCard?.firstOrNull()?.let {
            // The returned timer is stored in the timer field, so an earlier countdown is
            // cancelled here and the current one is cancelled when the view is destroyed.
            timer = binding.countdown.viewCountDown(it.expire, getString(R.string.left_time), timer) {
                // Runs from onFinish, so the submit button is disabled once the card's time has
                // run out.
                binding.submitBtn.isEnabled = false
            }
            // The discount is shown as what remains out of 100: a type of 80 gives the text 20%.
            binding.cardOff.text = "${100 - it.type.toInt()}%"
            binding.cardDesc.text = getString(R.string.call_discount_card_num, it.count)
        }
        binding.submitBtn.setOnClickListener {
            dismissAllowingStateLoss()
            SpeedCallManager.getInstance().startSpeedCall()
        }
    }

    private fun TextView.viewCountDown(
        timeMills: Long?,
        hintText: String,
        mTimer: CountDownTimer?,
        afterFinish: () -> Unit
    ): CountDownTimer? {
        // A null or non-positive expire hides the countdown and returns null, which the caller
        // stores in its timer field.
        if ((timeMills ?: 0L) <= 0L) {
            visibility = View.GONE
            return null
        }
        mTimer?.cancel()
        val builder = StringBuilder()
        // expire is compared with the current time in milliseconds; an expire 90,000 ms after now
        // counts down 90 seconds in 1,000 ms ticks.
        val now: Long = TimeUtils.date2Millis(TimeUtils.getNowDate())

        // If expire is already past, the duration is non-positive and CountDownTimer.start calls
        // onFinish at once, hiding the view and running afterFinish.
        val timer: CountDownTimer = object : CountDownTimer((timeMills ?: 0L) - now, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // One StringBuilder is shared across all ticks and handed to DateFormatter with
                // hintText and the remaining milliseconds.
                text = DateFormatter.formatDuration(hintText, millisUntilFinished, builder)
            }

            override fun onFinish() {
                visibility = View.GONE
                afterFinish()
            }
        }
        return timer.start()
    }
}
