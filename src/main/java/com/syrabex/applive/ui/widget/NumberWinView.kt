/*
 * Shows a number of up to six digits as static, right-aligned digit images, without animation.
 * initializeView adds six hidden image views to the horizontal row once, and setNumbersWithoutAnim
 * parses a string, right-aligns it into six slots and shows or hides each view.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syrabex.applive.R

class NumberWinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var numberViews: Array<ImageView>
    private var maxNumberCount = 6

    // 数字0-9对应的图片资源
    private val numberImages = listOf(
        R.drawable.live_party_gift_win_num_0,
        R.drawable.live_party_gift_win_num_1,
        R.drawable.live_party_gift_win_num_2,
        R.drawable.live_party_gift_win_num_3,
        R.drawable.live_party_gift_win_num_4,
        R.drawable.live_party_gift_win_num_5,
        R.drawable.live_party_gift_win_num_6,
        R.drawable.live_party_gift_win_num_7,
        R.drawable.live_party_gift_win_num_8,
        R.drawable.live_party_gift_win_num_9
    )

    init {
        orientation = HORIZONTAL
        // 禁止裁剪
        clipChildren = false
        // 禁止裁剪
        clipToPadding = false
        initializeView()
        if (isInEditMode) {
            setNumbersWithoutAnim("109")
        }
    }

    /**
     * 创建显示数字的ImageView
     */
    private fun createNumberImageView(): ImageView {
        val imageView = ImageView(context)
        val marginEnd = resources.getDimension(R.dimen.dp_6)
        val height = resources.getDimension(R.dimen.dp_26)
        // Width follows each digit image, while every view has the fixed dp_26 height, truncated
        // to whole pixels, and sits at the bottom of the row.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            height.toInt()
        )
        layoutParams.gravity = Gravity.BOTTOM
        imageView.layoutParams = layoutParams
        // Views start hidden, so a slot shows nothing until setNumbersWithoutAnim makes it
        // visible.
        imageView.visibility = View.GONE
        imageView.setLayerType(LAYER_TYPE_SOFTWARE, null)
        return imageView
    }


    private fun initializeView() {
        numberViews = Array(maxNumberCount) { ImageView(context) }
        for (i in 0 until maxNumberCount) {
            val numberTextView = createNumberImageView()
            numberViews[i] = numberTextView
            addView(numberTextView)
        }
    }


    /**
     * 设置数字，无动画
     */
    fun setNumbersWithoutAnim(number: String) {
        // Keeps at most the first six characters as digits; a non-digit character makes toInt
        // throw, and an empty string gives an empty array.
        var animatingNumbers = number.take(maxNumberCount).map {
            it.toString().toInt()
        }.toIntArray()
        // 补齐
        animatingNumbers = IntArray(maxNumberCount) { -1 }.apply {
            animatingNumbers.copyInto(this, this.size - animatingNumbers.size)
        }
        for (i in animatingNumbers.indices) {
            val actualNumber = animatingNumbers[i]
            // Every slot is set again on each call, so digits left from an earlier, longer number
            // are hidden.
            if (actualNumber != -1) {
                numberViews[i].setImageResource(numberImages[animatingNumbers[i]])
                numberViews[i].visibility = VISIBLE
            } else {
                numberViews[i].visibility = GONE
            }
        }
    }
}
