/*
 * Pulses the view as a halo: a main-thread coroutine adds 0.004 to its scale every 33 ms, fades
 * alpha in proportion, and snaps back to scale 1 and full opacity once scale reaches 1.14.
 * Starting cancels any earlier job, and detaching cancels it too.
 */
package com.syrabex.appmessage.ui.view

import android.content.Context
import android.util.AttributeSet
import com.syrabex.libbase.widget.view.CircleGradientView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MessageHeadLiveView : CircleGradientView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    var job: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun startAnimation() {
        // Cancel first so two loops never add to the scale at the same time.
        stopAnimation()
        job = coroutineScope.launch {
            val endScale = 1.14f
            val startScale = 1f

            // Grow and fade out step by step; once fully faded, reset and start over
            while (isActive) {
                scaleX += 0.004f
                scaleY += 0.004f

                // Maps scale 1 to 1.14 onto 0 to 1, so scale 1.07 gives 0.5 and alpha 0.5, and a
                // cycle takes about 35 steps.
                val pro = (scaleX - startScale) / (endScale - startScale)
                alpha = 1f - pro
                delay(33)
                if(pro >= 1){
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            }
        }
    }

    fun stopAnimation() {
        job?.cancel()
        job = null
    }
}
