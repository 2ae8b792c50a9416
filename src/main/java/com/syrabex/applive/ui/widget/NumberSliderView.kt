/*
 * Shows a number of up to six digits as digit images and rolls each changed digit through the
 * values between its old and new digit with a vertical slide. Each digit slot is a RelativeLayout
 * holding two overlapping ImageViews: the outgoing one slides up out of view while the incoming
 * one slides up into place. setAnimatingNumbers queues a string, processNextInQueue hands it to
 * startAnim, which parses it into target digits, and refreshViews builds one roll per changed slot
 * and plays all slots together. When a roll ends, the next queued string starts;
 * setNumbersWithoutAnim writes digits straight to the views instead.
 */
package com.syrabex.applive.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.syrabex.applive.R
import java.util.LinkedList

class NumberSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Incoming digit view per slot, left to right; animateText finds a slot's index in
     * currentNumbers by looking its view up in this array.
     */
    internal lateinit var numberViews: Array<ImageView>
    /**
     * Outgoing digit view per slot, drawn beneath the matching incoming view; it holds the digit
     * that was shown before each roll step.
     */
    private lateinit var outNumberViews: Array<ImageView>
    /**
     * Strings waiting for the running animation to finish; setAnimatingNumbers keeps at most one
     * here, replacing any earlier pending value.
     */
    private val animationQueue = LinkedList<String>()
    /**
     * Set that runs the current rolls of all slots; it is cancelled before a new one replaces it.
     */
    private var combinedSet: AnimatorSet? = null
    /**
     * Target digit per slot, right-aligned; -1 marks a slot that is hidden.
     */
    private var animatingNumbers = IntArray(6) { -1 }
    private var maxNumberCount = 6
    /**
     * Defaults to 32sp in pixels and can be overridden by android:textSize; three times this value
     * is how far a digit slides in each step.
     */
    private var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, context.resources.displayMetrics)
    private var animationDuration = 50L
    /**
     * Digit each slot currently shows; it starts at 0 and is updated at the end of every roll
     * step, so it is the starting point of the next roll.
     */
    internal var currentNumbers = IntArray(maxNumberCount)

    /**
     * 是否正在动画中
     */
    private var animRunning = false

    /**
     * 动画结束回调
     */
    var onAnimationEndListener: AnimationEndListener? = null

    // 数字0-9对应的图片资源
    internal val numberImages = listOf(
        R.drawable.live_party_gift_num_0,
        R.drawable.live_party_gift_num_1,
        R.drawable.live_party_gift_num_2,
        R.drawable.live_party_gift_num_3,
        R.drawable.live_party_gift_num_4,
        R.drawable.live_party_gift_num_5,
        R.drawable.live_party_gift_num_6,
        R.drawable.live_party_gift_num_7,
        R.drawable.live_party_gift_num_8,
        R.drawable.live_party_gift_num_9
    )

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberSliderView, defStyleAttr, defStyleRes)
        // The textSize attribute changes only how far digits slide, not the fixed dp_18 by dp_39
        // size of the digit images.
        textSize = a.getDimension(R.styleable.NumberSliderView_android_textSize, textSize)
        a.recycle()
        initializeView()
        // The layout preview shows 640 so the widget is visible in the editor without runtime
        // data.
        if (isInEditMode) {
            setNumbersWithoutAnim("640")
        }
    }

    /**
     * 动画文字的方法，actualNumber是要动画到的数字，currentLoopNumber是当前循环的数字。
     *
     * @param actualNumber 要动画到的数字
     * @param currentLoopNumber 当前循环的数字
     */
    private fun animateText(
        actualNumber: Int,
        currentLoopNumber: Int,
        imageView: ImageView,
        outImageView: ImageView
    ): Animator {
        // Lists each digit the slot passes through, leaving out the start and including the
        // target: rolling 3 to 7 gives 4, 5, 6, 7, and rolling 7 to 3 gives 6, 5, 4, 3.
        val sequence = mutableListOf<Int>()
        if (currentLoopNumber < actualNumber) {
            for (i in (currentLoopNumber + 1)..actualNumber) {
                sequence.add(i % 10)
            }
        } else {
            // If both digits are equal this range is empty and the returned set has no children;
            // refreshViews only calls this for slots whose digit changed.
            for (i in currentLoopNumber - 1 downTo actualNumber) {
                sequence.add(i % 10)
            }
        }
        val animList = mutableListOf<Animator>()
        for (index in 0 until sequence.size) {
            val s = sequence[index]
            val createAnimator = AnimatorSet().apply {
                // Both animators start from explicit values, so each step puts the outgoing view
                // back at 0 even though the previous step left it shifted up by three times
                // textSize.
                playTogether(
                    // 设置上一个数字的位移动画，用于真正渲染出我们需要的数字
                    ObjectAnimator.ofFloat(outImageView, "translationY", 0f, -textSize * 3),
                    // 设置下一个数字的位移动画，用于动画进入的效果
                    ObjectAnimator.ofFloat(imageView, "translationY", textSize * 3, 0f)
                )
                // Splits a fixed 500 ms over the steps so every roll takes about the same time: 4
                // steps last 125 ms each, while a single step lasts 500 ms.
                duration = (500 / sequence.size).toLong()  // 设置动画时长
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    // Shows the step's digit on the incoming view just before it slides in; both
                    // views are made visible in case the slot was hidden.
                    override fun onAnimationStart(animation: Animator) {
                        imageView.setImageResource(numberImages[s])
                        imageView.visibility = View.VISIBLE
                        outImageView.visibility = View.VISIBLE
                    }

                    // Records the digit as current and copies it to the outgoing view, which the
                    // next step then slides away.
                    override fun onAnimationEnd(animation: Animator) {
                        val index = numberViews.indexOf(imageView)
                        currentNumbers[index] = s
                        outImageView.setImageResource(numberImages[s])
                    }
                })
            }
            animList.add(createAnimator)
        }
        val animatorSet = AnimatorSet().apply {

            // The steps run one after another, so the digit passes through each value in order.
            playSequentially(*animList.toTypedArray())
        }
        return animatorSet

    }

    /**
     * 创建显示数字的ImageView
     */
    private fun createNumberTextView(): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_18),
            resources.getDimensionPixelSize(R.dimen.dp_39)
        )
        // This sets the gravity of the row itself, not of the image view being created.
        gravity = Gravity.BOTTOM
        imageView.layoutParams = layoutParams
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return imageView
    }

    /**
     * 创建RelativeLayout作为父布局
     */
    private fun createRelativeLayout(): RelativeLayout {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Centres each slot in the row; the two image views inside have no RelativeLayout rules,
        // so both sit at its top-left corner and overlap.
        layoutParams.gravity = Gravity.CENTER
        relativeLayout.layoutParams = layoutParams
        return relativeLayout
    }

    private fun initializeView() {
        // Filled with placeholder views first, then replaced in the loop below by the views
        // actually added to the layout.
        numberViews = Array(maxNumberCount) { ImageView(context) }
        outNumberViews = Array(maxNumberCount) { ImageView(context) }
        for (i in 0 until maxNumberCount) {
            val parentLayout = createRelativeLayout()
            val numberTextView = createNumberTextView()
            val anotherTextView = createNumberTextView()
            // Adding the outgoing view first makes it draw beneath the incoming view.
            parentLayout.addView(anotherTextView)
            parentLayout.addView(numberTextView)
            addView(parentLayout)
            numberViews[i] = numberTextView
            outNumberViews[i] = anotherTextView
            if (animatingNumbers[i] != -1) {
                val actualNumber = animatingNumbers[i]
                val currentNumber = currentNumbers[i]
                animateText(actualNumber, currentNumber, numberViews[i], outNumberViews[i])
            }
        }
    }

    /**
     * 处理队列中的第一个动画
     */
    private fun processNextInQueue() {
        // Takes the oldest pending string; nothing happens when none is waiting.
        if (animationQueue.isNotEmpty()) {
            val nextNumber = animationQueue.poll()
            startAnim(nextNumber)
        }
    }

    /**
     * 刷新视图
     */
    private fun refreshViews() {
        val animatorList = mutableListOf<Animator>()
        // Walks slots right to left; a visible slot whose digit is unchanged adds no animator, and
        // a -1 slot is hidden at once together with its outgoing view.
        for (i in animatingNumbers.indices.reversed()) {
            val actualNumber = animatingNumbers[i]
            if (actualNumber != -1) {
                val currentNumber = currentNumbers[i]
                if (currentNumbers[i] != animatingNumbers[i]) {
                    val imageView = numberViews[i]
                    val animator = animateText(animatingNumbers[i], currentNumber, imageView, outNumberViews[i])
                    animatorList.add(animator)

                }
            } else {
                numberViews[i].visibility = GONE
                outNumberViews[i].visibility = GONE
            }
        }
        // Stops any previous combined set before replacing it.
        combinedSet?.cancel()
        if (animatorList.isNotEmpty()) {
            combinedSet = AnimatorSet().apply {
                // All changed slots roll at the same time, each through its own sequence.
                playTogether(animatorList)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener is told only when no further string is pending, so a burst
                        // of updates is reported once, after the last one.
                        if (animationQueue.isEmpty()) {
                            onAnimationEndListener?.onAnimationEnd()
                        }
                        // Cleared before the next queued string starts; startAnim sets it back to
                        // true.
                        animRunning = false
                        processNextInQueue()
                    }
                })
            }
            combinedSet?.start()
        } else {
            // Nothing needs to move, so the end is reported at once, even if a string is still
            // pending.
            onAnimationEndListener?.onAnimationEnd()
            animRunning = false
            processNextInQueue()
        }
    }

    /**
     * 开始动画
     */
    private fun startAnim(str: String) {
        // Marked running before any view changes, so setAnimatingNumbers calls made meanwhile only
        // queue their value.
        animRunning = true
        if (str.isNotEmpty()) {
            // Keeps at most the first six characters and turns each into one digit; a character
            // that is not a digit makes toInt throw.
            animatingNumbers = str.take(maxNumberCount).map {
                it.toString().toInt()
            }.toIntArray()
            // 补齐
            while (animatingNumbers.size < maxNumberCount) {
                // Pads on the left with -1 so the number is right-aligned: "640" becomes -1, -1,
                // -1, 6, 4, 0.
                animatingNumbers = intArrayOf(-1) + animatingNumbers
            }
        } else {
            // An empty string hides every slot.
            animatingNumbers = IntArray(maxNumberCount) { -1 }
        }
        refreshViews()
    }

    /**
     * 设置动画数字
     */
    fun setAnimatingNumbers(number: String) {
        // Drops a pending value that has not started yet, so only the newest one waits: sending
        // 10, 20 and 30 during a running roll leaves only 30 queued.
        if (animationQueue.size > 0) {
            animationQueue.removeLast()
        }
        animationQueue.add(number)
        // Starts at once when idle; otherwise the end of the running animation picks the value up.
        if (!animRunning) processNextInQueue()
    }

    /**
     * 设置数字，无动画
     */
    fun setNumbersWithoutAnim(number: String) {
        // Parses and pads the same way startAnim does, but leaves the queue and any running
        // animation untouched.
        if (number.isNotEmpty()) {
            animatingNumbers = number.take(maxNumberCount).map {
                it.toString().toInt()
            }.toIntArray()
            // 补齐
            while (animatingNumbers.size < maxNumberCount) {
                animatingNumbers = intArrayOf(-1) + animatingNumbers
            }
        } else {
            animatingNumbers = IntArray(maxNumberCount) { -1 }
        }
        for (i in animatingNumbers.indices.reversed()) {
            val actualNumber = animatingNumbers[i]
            if (actualNumber != -1) {
                // Sets the final digit directly and stores it in currentNumbers, so the next
                // animated change rolls from this value.
                numberViews[i].setImageResource(numberImages[animatingNumbers[i]])
                numberViews[i].visibility = VISIBLE
                currentNumbers[i] = animatingNumbers[i]
            } else {
                // Slots without a digit are hidden together with their outgoing view.
                numberViews[i].visibility = GONE
                outNumberViews[i].visibility = GONE
            }
        }
    }
}
