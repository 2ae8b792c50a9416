/*
 * Shows a timed income countdown. A progress bar fills over incomeTime seconds, a marker icon
 * rides its edge, and a label counts down the remaining seconds. When time is up, the reward text
 * replaces them for two seconds and then the view hides itself. startAnimation runs this as a
 * frame loop on a main-thread coroutine scope owned by the view. onDetachedFromWindow cancels both
 * the loop and the scope, so later launches on that scope do no work.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveLayoutCallIncomeHintBinding
import com.syrabex.libbase.utils.view.ActivityUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CallIncomeHintView : FrameLayout {

    /**
     * Every constructor inflates the binding and attaches it to this layout, so it is always set
     * before use.
     */
    private lateinit var mBinding: LiveLayoutCallIncomeHintBinding

    constructor(context: Context) : super(context) {
        mBinding = LiveLayoutCallIncomeHintBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = LiveLayoutCallIncomeHintBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = LiveLayoutCallIncomeHintBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var job: Job? = null
    /**
     * The Main dispatcher lets the loop update views directly.
     */
    private val mCoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        mCoroutineScope.cancel()
    }

    fun startAnimation(incomeTime: Int, content: String) {
        mBinding.ivReceiveIncome.loadResource(R.drawable.receive_income_icon)
        mBinding.ivReceiveIncome.setLoop(true)
        // Cancelling any earlier loop keeps two loops from writing the same views when
        // startAnimation is called again.
        job?.cancel()
        visibility = View.VISIBLE
        mBinding.progressBarIncome.visibility = View.VISIBLE
        mBinding.ivProIcon.visibility = View.VISIBLE
        mBinding.tvIncomeTime.visibility = View.VISIBLE
        val startTime = System.currentTimeMillis()
        job = mCoroutineScope.launch {
            while (isActive) {
                val currentTime = System.currentTimeMillis()
                // progress is the fraction of incomeTime seconds elapsed. With incomeTime 10 and
                // 2500 ms elapsed, 2500 / 10 / 1000 gives 0.25, and the bar is set to 250.
                val progress = ((currentTime - startTime) * 1f / incomeTime / 1000)
                mBinding.progressBarIncome.progress = (progress * 1000).toInt()
                // The icon is centred on the filled end of the bar. In left-to-right layouts this
                // is measured from the left, and in right-to-left it is mirrored from the bar's
                // right edge. For example, bar width 400, progress 0.25 and icon width 20 give x =
                // 90 in left-to-right.
                if (ActivityUtil.isLTR()) {
                    mBinding.ivProIcon.x = progress * mBinding.progressBarIncome.width - mBinding.ivProIcon.width / 2
                } else {
                    mBinding.ivProIcon.x = mBinding.progressBarIncome.x + mBinding.progressBarIncome.width -
                            (progress * mBinding.progressBarIncome.width + mBinding.ivProIcon.width / 2)
                }
                // Integer division on milliseconds gives the remaining whole seconds, so 10 s with
                // 2500 ms elapsed shows "8s".
                mBinding.tvIncomeTime.text = "${incomeTime - (currentTime - startTime) / 1000}s"
                //根据进度判断显示样式
                if (progress >= 1) {
                    mBinding.tvIncomeNum.text = content
                    mBinding.tvIncomeNum.visibility = View.VISIBLE
                    mBinding.progressBarIncome.visibility = View.INVISIBLE
                    mBinding.ivProIcon.visibility = View.INVISIBLE
                    mBinding.tvIncomeTime.visibility= View.INVISIBLE
                    delay(2000L)
                    mBinding.ivReceiveIncome.stop()
                    visibility = View.GONE
                    // Cancelling its own job ends the loop, because the delay that follows throws
                    // cancellation before another frame runs.
                    job?.cancel()
                }
                // A 33 ms pause gives roughly 30 updates a second.
                delay(33)
            }
        }
    }
}
