/*
 * Feeds a RecyclerView with one digit image per row for the floating number wheel. Each holder
 * inflates its own binding, and binding picks the image by position from displayedImages. The list
 * size sets the row count. reset points the list back at the full digit set and redraws every row.
 */
package com.syrabex.guessnumber.ui.floatad

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberFloatWheelItemBinding

/**
 * Description: 悬浮层数字滚轮
 */
class FloatAdapter : RecyclerView.Adapter<FloatAdapter.ViewHolder>() {

    /**
     * The index equals the digit, so position 3 shows the image for 3, and the order must stay 0
     * through 9.
     */
    private val numberImages = listOf(
        R.drawable.guess_number_float_0,
        R.drawable.guess_number_float_1,
        R.drawable.guess_number_float_2,
        R.drawable.guess_number_float_3,
        R.drawable.guess_number_float_4,
        R.drawable.guess_number_float_5,
        R.drawable.guess_number_float_6,
        R.drawable.guess_number_float_7,
        R.drawable.guess_number_float_8,
        R.drawable.guess_number_float_9)


    // 初始时显示的图片列表
    private var displayedImages = numberImages

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Passing false leaves attaching the view to the RecyclerView itself.
        val binding =
            GuessNumberFloatWheelItemBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    /**
     * 重置滚轮回初始状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        displayedImages = numberImages
        // The whole list counts as changed, which is why the NotifyDataSetChanged lint warning is
        // suppressed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Positions run from 0 up to getItemCount minus one, so the index stays in range while
        // displayedImages matches the reported count.
        viewHolder.setImage(displayedImages[position])
    }

    override fun getItemCount(): Int {
        return displayedImages.size
    }

    inner class ViewHolder(private val binding: GuessNumberFloatWheelItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun setImage(@DrawableRes imageRes: Int) {
            binding.guessNumberStartNum.setImageResource(imageRes)
        }
    }
}
