/*
 * Shows a box icon with a ring that fills over a given duration, after which a looping animation
 * appears and onTimeComplete fires. The children are stacked in order: background image,
 * AnimatorView, then CirCleProgressBar. Each fills the frame (-1 is MATCH_PARENT), so the ring
 * draws on top. startDownTime drives the ring from a main-thread coroutine, and detaching cancels
 * that job.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.syrabex.applive.R
import com.syrabex.libbase.widget.anim.AnimatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PartyGameBoxView : FrameLayout {

    private val mCoroutineScope = CoroutineScope(Dispatchers.Main)
    private val cirCleProgressBar = CirCleProgressBar(context)
    private val animatorView = AnimatorView(context)
    var duration = 0L
    var startTime = 0L
    private var job: Job? = null
    var onTimeComplete: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // 背景
        val icon = ImageView(getContext())
        icon.setImageResource(R.drawable.party_box_icon)
        icon.layoutParams = LayoutParams(-1, -1)
        addView(icon)
        // 动画
        animatorView.setLoop(true)
        animatorView.loadResource(R.drawable.party_treasure_box_icon3)
        animatorView.layoutParams = LayoutParams(-1, -1)
        addView(animatorView)
        // 进度条
        cirCleProgressBar.layoutParams = LayoutParams(-1, -1)
        addView(cirCleProgressBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // 背景
        val icon = ImageView(getContext())
        icon.setImageResource(R.drawable.party_box_icon)
        icon.layoutParams = LayoutParams(-1, -1)
        addView(icon)
        // 动画
        animatorView.setLoop(true)
        animatorView.loadResource(R.drawable.party_treasure_box_icon3)
        animatorView.layoutParams = LayoutParams(-1, -1)
        addView(animatorView)
        // 进度条
        cirCleProgressBar.layoutParams = LayoutParams(-1, -1)
        addView(cirCleProgressBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // 背景
        val icon = ImageView(getContext())
        icon.setImageResource(R.drawable.party_box_icon)
        icon.layoutParams = LayoutParams(-1, -1)
        addView(icon)
        // 动画
        animatorView.setLoop(true)
        animatorView.loadResource(R.drawable.party_treasure_box_icon3)
        animatorView.layoutParams = LayoutParams(-1, -1)
        addView(animatorView)
        // 进度条
        cirCleProgressBar.layoutParams = LayoutParams(-1, -1)
        addView(cirCleProgressBar)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        job = null
    }


    /**
     * This is true only once arcPro is exactly 1f, which startDownTime sets after its loop ends.
     */
    val isComplete: Boolean
        get() = cirCleProgressBar.arcPro == 1f


    fun startDownTime(duration: Long) {
        this.duration = duration
        this.startTime = System.currentTimeMillis()
        // Cancelling the previous job first makes a restart replace the old timer rather than run
        // two loops against the same ring.
        job?.cancel()
        job = mCoroutineScope.launch {
            animatorView.setVisibility(View.GONE)
            var useTime = System.currentTimeMillis() - startTime
            // Every 33 ms the fraction elapsed/duration is drawn, so 1500 ms into a 3000 ms run
            // gives 0.5. A duration of 0 or less skips the loop and completes at once.
            while (isActive && useTime < duration) {
                useTime = System.currentTimeMillis() - startTime
                cirCleProgressBar.setArcProUpdate(useTime / duration.toFloat())
                delay(33)
            }
            // The last loop pass can set a value just past 1, so it is pinned to exactly 1f. If
            // the job is cancelled, delay throws, and these completion steps and the callback
            // never run.
            cirCleProgressBar.setArcProUpdate(1f)
            animatorView.setVisibility(View.VISIBLE)
            onTimeComplete?.invoke()
        }
    }
}
