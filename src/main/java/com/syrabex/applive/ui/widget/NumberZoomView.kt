/*
 * Shows a number as a row of digit images, right-aligned in six fixed image slots. initializeView
 * builds and adds the slots once, at construction. setNumbersWithoutAnim then maps each digit to
 * its drawable and hides the leading slots it does not use.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syrabex.applive.R
import kotlin.jvm.JvmOverloads

class NumberZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed by digit value, so index 0 holds the zero image and index 9 the nine image.
     */
    private val numberImages = listOf(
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

    private lateinit var numberViews: Array<ImageView>
    /**
     * Slot count; longer inputs are cut to their first six characters.
     */
    private var maxNumberCount = 6


    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        initializeView()
        // Gives the layout editor a sample value to draw.
        if (isInEditMode) {
            setNumbersWithoutAnim("126")
        }
    }

    private fun createNumberImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.dp_17),
                context.resources.getDimensionPixelSize(R.dimen.dp_39)
            ).apply {
                gravity = Gravity.CENTER
            }
            // Slots start hidden until a digit is assigned to them.
            visibility = View.GONE
        }
    }

    private fun initializeView() {
        // These placeholder views are replaced in the loop below, and only the replacements are
        // added to the layout.
        numberViews = Array(maxNumberCount) { ImageView(context) }

        for (i in 0 until maxNumberCount) {
            val imageView = createNumberImageView()
            numberViews[i] = imageView
            addView(imageView)
        }
    }

    fun setNumbersWithoutAnim(number: String) {
        // Each character must be a digit 0-9, because its value indexes numberImages directly; any
        // other character makes toInt throw.
        val numbers: IntArray = number
            .take(maxNumberCount)
            .map {
                it.toString().toInt()
            }.toIntArray()

        // Right-align the digits; -1 marks an unused (hidden) slot
        IntArray(maxNumberCount) { -1 }.apply {
            // Example: "126" gives [-1,-1,-1,1,2,6], so the digits fill the last three slots and
            // the first three are hidden.
            numbers.copyInto(this, maxNumberCount - numbers.size)
            for (i in 0 until maxNumberCount) {
                if (this[i] != -1) {
                    numberViews[i].setImageResource(numberImages[this[i]])
                    numberViews[i].visibility = View.VISIBLE
                } else {
                    numberViews[i].visibility = View.GONE
                }
            }
        }
    }

}
