/*
 * Shows a hint dialog with the user's call card count, and when its button is pressed it closes
 * itself and starts a speed call. The companion show creates the dialog, stores the caller's
 * dismiss callback, then shows it on the activity's fragment manager. onDismiss runs that callback
 * before the framework's own dismissal handling.
 */
package com.syrabex.mobile.ui.matchcardhintdialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.syrabex.common.utils.viewBinding
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.MatchCardHintDialogFragmentBinding
import app.dialog.setWidthPercent

class MatchCardHintDialogFragment : DialogFragment(R.layout.match_card_hint_dialog_fragment) {


    private val binding : MatchCardHintDialogFragmentBinding by viewBinding { MatchCardHintDialogFragmentBinding.bind(it) }

    /**
     * Defaults to a no-op, so a dialog created without show can still be dismissed.
     */
    private var onDismissFunction : () -> Unit = {  }
    override fun onDismiss(dialog: DialogInterface) {
        onDismissFunction()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(90)
        // Clears the default window background so only the layout's views are drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Suppressed because the card text below is built by concatenation, not a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle : Bundle?) {
        super.onViewCreated(view, bundle)

        binding.cardDesc.text = getString(R.string.title_match_card) + "*" + UserUtil.getCurrentUser().callCardCount
        binding.submitBtn.setOnClickListener {
            // Unlike dismiss, this does not throw if the activity has already saved its state.
            dismissAllowingStateLoss()
            SpeedCallManager.getInstance().startSpeedCall()
        }
    }
    fun setOnDismissFunction(block: () -> Unit) {
        onDismissFunction = block
    }

    companion object {
        fun show(activity: AppCompatActivity, onDismissListener : () -> Unit): AppCompatActivity {
            val dialog = MatchCardHintDialogFragment()
            dialog.setOnDismissFunction(onDismissListener)
            dialog.show(activity.supportFragmentManager, "MatchCardHintDialogFragment")
            // Returns the activity so the caller can keep chaining calls on it.
            return activity
        }
    }

}
