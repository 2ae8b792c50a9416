/*
 * Lists the user's call discount cards in a RecyclerView, each row showing its discount, count and
 * a countdown to expiry, followed by one footer row with a two-colored contact hint. getItemCount
 * adds one to the data size, and getItemViewType maps positions below that size to card rows and
 * the last position to the footer, so a null or empty list still shows the footer. Each card row
 * keeps its own CountDownTimer, which startCountDown cancels and replaces on every bind, so a
 * recycled row stops the previous card's countdown before starting a new one.
 */
package com.syrabex.mobile.ui.discountcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.CallDiscountCardFooterBinding
import com.syrabex.mobile.databinding.CallDiscountCardItemBinding
import app.time.DateFormatter

class CallDiscountCardAdapter(
    var data: List<CallDiscountCardBean>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 2
    }


    private fun TextView.startCountDown(
        timeMills: Long?,
        mTimer: CountDownTimer?,
        afterFinish: () -> Unit
    ): CountDownTimer? {
        // A null or non-positive expire hides the countdown view; it is shown again here
        // if a recycled row later binds a card that has a valid expire.
        if ((timeMills ?: 0L) <= 0L) {
            // Cancelling matters for recycled rows, since the previous card's timer would
            // otherwise keep writing to this TextView.
            mTimer?.cancel()
            visibility = View.GONE
            return null
        }
        visibility = View.VISIBLE
        mTimer?.cancel()
        val builder = StringBuilder()
        // The remaining span is expire minus now; an expire 3,600,000 ms ahead counts down one
        // hour in 1,000 ms ticks.
        val now: Long = TimeUtils.date2Millis(TimeUtils.getNowDate())

        val timer: CountDownTimer = object : CountDownTimer((timeMills ?: 0L) - now, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is formatted with no hint text and followed by the maturity
                // string.
                text = DateFormatter.formatDuration(null, millisUntilFinished, builder) + context.getString(R.string.maturity)
            }

            override fun onFinish() {
                // Reached at once by start when expire is already past, because the duration is
                // then non-positive.
                visibility = View.GONE
                afterFinish()
            }
        }
        return timer.start()
    }

    inner class ItemViewHolder(private val binding: CallDiscountCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so the timer from the previous bind can be handed back to
         * startCountDown and cancelled.
         */
        private var timer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: CallDiscountCardBean) {
            // The title ends with the off percentage: a type of 70 gives (30%Off).
            binding.discountCardTitle.text = binding.discountCardTitle.context.getString(R.string.call_discount_card) + " (${100 - item.type.toInt()}%Off)"
            binding.discountCardAward.text = "x${item.count}"
            // The finish callback is empty, so an expired card only hides its countdown.
            timer = binding.discountCardCountdown.startCountDown(item.expire, timer) {

            }
        }
    }

    inner class FooterViewHolder(private val binding: CallDiscountCardFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // 以 "support" 为界，前后文字设置不同颜色
            val strSupport = binding.contactUs.context.resources.getString(R.string.user_about_us_hint)
            val supportStart = strSupport.indexOf("support")
            // The second span runs to the full length, so any text after the word takes the same
            // color as the word.
            val endContent = strSupport.length
            val spannableString = SpannableString(strSupport)
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
            val supportColorSpan = ForegroundColorSpan(Color.parseColor("#FF2794"))
            spannableString.setSpan(
                foregroundColorSpan,
                0,
                supportStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                supportColorSpan,
                supportStart,
                endContent,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.contactUs.text = spannableString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets a footer holder.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = CallDiscountCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        } else {
            val binding = CallDiscountCardFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Item holders only exist for positions below data.size, so get stays in range while
            // data is unchanged.
            data?.get(position)?.let { holder.bind(it) }
        }

        if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer: three cards give four rows, with the footer at position 3.
        return (data?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        val count = data
        // With two cards, positions 0 and 1 are items and position 2 is the footer.
        return if (count != null && position < count.size) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_FOOTER
        }
    }
}
