/*
 * Shows queued win messages one at a time as an overlay, using either the win layout or the
 * jackpot layout chosen by the winType attribute. enqueueDialogMessage adds a message on the main
 * thread and calls handleNextDialog when no timer is running. handleNextDialog shows the next
 * message, fading the view in and spinning its background if the view was hidden, then calls
 * itself again after 1500 ms. When the queue runs dry the spin pauses and the view fades out to
 * GONE. The token amount is drawn as digit and separator images, scaled to fit part of the screen
 * width, followed by a token icon.
 */
package com.syrabex.applive.component.live.party

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveViewIndividualWinBinding
import com.syrabex.applive.databinding.LiveViewJackpotIndividualWinBinding
import com.syrabex.libbase.utils.NumberUtil
import com.syrabex.libbase.utils.dp2px
import com.syrabex.libservice.server.entity.PartyGiftBean
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndividualWinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val TYPE_YOUWIN = 0
        const val TYPE_JACKPOT = 1
    }

    /**
     * 类型，
     *
     * @sample [TYPE_YOUWIN]
     * @sample [TYPE_JACKPOT]
     */
    private var type: Int = TYPE_YOUWIN

    /**
     * This block must stay above rotateAnimator, because that initializer forces winChildViews,
     * which inflates a layout based on type. A winType of 0 picks the win layout and any other
     * value picks the jackpot layout.
     */
    init {
        val resId = context.obtainStyledAttributes(attrs, R.styleable.IndividualWinView)
        type = resId.getInt(R.styleable.IndividualWinView_winType, 0)
        resId.recycle()
    }

    private val queue: Queue<PartyGiftBean> = LinkedList()

    private val winChildViews: WinChildViews by lazy {
        if (type == TYPE_YOUWIN) {
            val binding = LiveViewIndividualWinBinding.inflate(LayoutInflater.from(context), this, true)
            WinChildViews(binding.winBg, binding.winNum, binding.winTokens)
        } else {
            val binding = LiveViewJackpotIndividualWinBinding.inflate(LayoutInflater.from(context), this, true)
            WinChildViews(binding.winBg, binding.winNum, binding.winTokens)
        }
    }

    /**
     * Spins the background once every 4 s without end; when the queue empties it is paused, not
     * cancelled.
     */
    private val rotateAnimator: ObjectAnimator = ObjectAnimator.ofFloat(winChildViews.winBgView, "rotation", 0f, 360f).apply {
        duration = 4000
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    private val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        duration = 600
    }

    private val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        duration = 600
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // This also runs when fadeOut is cancelled, because Android calls onAnimationEnd after
            // onAnimationCancel.
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    init {
        if (isInEditMode) {
            val num2thousand = NumberUtil.num2thousand("123030323323323323323")
            initView(100, num2thousand)
        }
    }

    /**
     * The pending 1500 ms timer; while it is active, new messages wait in the queue.
     */
    private var job: Job? = null

    internal fun handleNextDialog() {
        queue.poll()?.let {
            // A new message arrived during the fade out. Cancelling the fade triggers
            // onAnimationEnd, which sets GONE, so the next branch fades the view in again from
            // alpha 0.
            if (fadeOut.isRunning) {
                fadeOut.cancel()
                alpha = 1f
                rotateAnimator.start()
            }
            if (visibility == View.GONE) {
                alpha = 0f
                visibility = VISIBLE
                rotateAnimator.start()
                fadeIn.start()
            }
            val rewardAmount = it.rewardAmount.toLong()
            val num2thousand = NumberUtil.num2thousand(it.rewardCoins.toString())
            initView(rewardAmount, num2thousand)
            // Replaces any older timer so that only one chain of calls moves through the queue.
            // Without a lifecycle owner no timer starts, job stays null, and each later enqueue
            // shows its message at once.
            job?.cancel()
            job = ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
                delay(1500)
                withContext(Dispatchers.Main) {
                    handleNextDialog()
                }
            }
        } ?: kotlin.run {
            // The queue is empty, so the spin stops and the view fades out, and the end listener
            // of fadeOut then hides it.
            rotateAnimator.pause()
            fadeOut.start()
        }
    }

    /**
     * Holds the three views that both bindings provide, so the rest of the class works the same
     * for either layout.
     */
    class WinChildViews(internal val winBgView: View, internal val winNumView: TextView, internal val winTokensView: TextView)


    private fun initView(rewardAmount: Long, rewardTokens: String) {
        try {
            // The trailing # stands for the token icon, which is measured and drawn as a fixed 32
            // dp image.
            val numbersImagesWidth = context.numbersImagesWidth("$rewardTokens #")
            // Shrinks the images so the token row fits the target width but never enlarges them.
            // For example, a 1080 px screen gives 633.6 px, so an 800 px row gets a scale of 0.792
            // and a 500 px row gets 1.27, which is capped at 1.0. Any exception, such as a
            // drawable that cannot be found, is caught and only printed.
            var scale = context.resources.displayMetrics.widthPixels * 0.5866666666666667 / numbersImagesWidth
            scale = if (scale > 1) 1.0 else scale
            winChildViews.winNumView.text = rewardAmount.toString()
            winChildViews.winTokensView.text = context.replaceNumbersAndCommaWithImages("$rewardTokens #", scale)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 计算字符串中数字和逗号的总宽度，使用对应的图片资源
     */
    private fun Context.numbersImagesWidth(input: String): Int {
        // Adds up unscaled widths: each digit adds its drawable's intrinsic width, each comma adds
        // the separator's width, # adds 32 dp, and any other character adds nothing.
        var totalWidth = 0
        for (i in input.indices) {
            val char = input[i]
            when {
                char.isDigit() -> {
                    val imageResId = resources.getIdentifier(
                        "live_view_individual_win_${char}", "drawable", packageName
                    )
                    val drawable = ContextCompat.getDrawable(this, imageResId)
                    drawable?.let {
                        totalWidth += drawable.intrinsicWidth
                    }
                }

                char == ',' -> {
                    val separateImageResId = resources.getIdentifier(
                        "live_view_individual_win_separate", "drawable", packageName
                    )
                    val separateDrawable = ContextCompat.getDrawable(this, separateImageResId)
                    separateDrawable?.let {
                        totalWidth += separateDrawable.intrinsicWidth
                    }
                }

                char == '#' -> {
                    val separateDrawable = ContextCompat.getDrawable(this, R.drawable.token_icon)
                    separateDrawable?.let {
                        // The icon counts as 32 dp, not its intrinsic width, because it is drawn
                        // at that size.
                        totalWidth += 32f.dp2px.toInt()
                    }
                }

                else -> {
                    // 非数字和非逗号用默认方式渲染
                }
            }
        }
        return totalWidth
    }

    private fun Context.replaceNumbersAndCommaWithImages(input: String, scale: Double = 1.0): SpannableStringBuilder {
        // Each handled character gets an image span over exactly its own index, so the text keeps
        // its characters and only the way they are drawn changes.
        val spannableStringBuilder = SpannableStringBuilder(input)
        for (i in input.indices) {
            val char = input[i]
            when {
                char.isDigit() -> {
                    // 加载数字图标
                    val imageResId = resources.getIdentifier("live_view_individual_win_$char", "drawable", packageName)
                    val drawable = ContextCompat.getDrawable(this, imageResId)
                    drawable?.apply {
                        // 根据缩放比例调整图片大小
                        val scaledWidth = (intrinsicWidth * scale).toInt()
                        val scaledHeight = (intrinsicHeight * scale).toInt()
                        setBounds(0, 0, scaledWidth, scaledHeight)
                        spannableStringBuilder.setSpan(MarginImageSpan(this), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

                char == ',' -> {
                    // 加载逗号图标
                    val separateImageResId =
                        resources.getIdentifier("live_view_individual_win_separate", "drawable", packageName)
                    val separateDrawable = ContextCompat.getDrawable(this, separateImageResId)
                    separateDrawable?.apply {
                        // 根据缩放比例调整图片大小
                        val scaledWidth = (intrinsicWidth * scale).toInt()
                        val scaledHeight = (intrinsicHeight * scale).toInt()
                        setBounds(0, 0, scaledWidth, scaledHeight)
                        spannableStringBuilder.setSpan(MarginImageSpan(this), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

                char == '#' -> {
                    val separateDrawable = ContextCompat.getDrawable(this, R.drawable.token_icon)
                    separateDrawable?.apply {
                        // Unlike the digits and commas, the token icon ignores scale.
                        setBounds(0, 0, 32f.dp2px.toInt(), 32f.dp2px.toInt())
                        spannableStringBuilder.setSpan(MarginImageSpan(this), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                else -> {
                    // 非数字和非逗号用默认方式渲染
                }
            }
        }
        return spannableStringBuilder
    }

    fun enqueueDialogMessage(message: PartyGiftBean) {
        // Calls from other threads are dropped, which keeps the queue and the animators on the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        queue.add(message)
        // For example, if three messages arrive at once, the first shows now, the second after
        // 1500 ms and the third after 3000 ms, and the fade out starts at 4500 ms.
        if (job?.isActive != true) {
            handleNextDialog()
        }
    }
}
