/*
 * Shows a countdown held in an activity-scoped view model, formatting each emitted second count as
 * a duration and running a callback when it reaches zero. The view observes only while attached,
 * through the view tree's lifecycle owner. start only stores the callback. cancel and detaching
 * clear the callback and the text.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.applive.helper.RechargePackageTipsViewModel
import com.luck.picture.lib.utils.DateUtils
import kotlin.jvm.JvmOverloads

class PartyBannerCountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var countdownCallback: (() -> Unit)? = null

    private var rpViewModel: RechargePackageTipsViewModel? = null

    /**
     * Seconds are turned into milliseconds for formatting, so 90 becomes 90000.
     */
    private val countdownObserver = Observer<Int> {
        text = DateUtils.formatDurationTime(it * 1000L)
        if (it == 0) {
            countdownCallback?.invoke()
        }
    }

    init {
        // The view model is obtained only when the context resolves to a FragmentActivity;
        // otherwise this view never gets countdown updates.
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity is FragmentActivity) {
            rpViewModel = ViewModelProvider(activity).get(RechargePackageTipsViewModel::class.java)
        }
    }

    fun cancel() {
        countdownCallback = null
        text = ""
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no lifecycle owner is found, no observer is registered for this attach.
        findViewTreeLifecycleOwner()?.let { owner ->
            rpViewModel?.countdown_?.observe(owner, countdownObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rpViewModel?.countdown_?.removeObserver(countdownObserver)
        cancel()
    }

    fun start(countdownCallback: (() -> Unit)? = null) {
        this.countdownCallback = countdownCallback
    }
}
