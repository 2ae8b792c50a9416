/*
 * Shows weekly-card rows in a RecyclerView and picks one of three layouts by how many awards an
 * item has. Each holder's bind sets alpha and visibility from the item's status, using shared
 * helpers and the time left measured against RequestParams server time. It starts a countdown once
 * at most 48 whole hours remain. Started timers are also stored per holder in runningTimers, so
 * recycling a holder or detaching the adapter cancels them. When a one-award or default countdown
 * finishes, its end action zeroes the item's time and refreshes the whole list.
 */
package com.syrabex.mobile.ui.weeklycard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.libservice.server.impl.RequestParams
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardItemBinding
import com.syrabex.mobile.databinding.WeeklyCardOneItemBinding
import com.syrabex.mobile.databinding.WeeklyCardTwoItemBinding
import com.syrabex.modernize.api.model.WeeklyCardItem

import app.dialog.getCardTitleRes

import java.util.concurrent.TimeUnit

class WeeklyCardAdapter(var data: List<WeeklyCardItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each holder to the last non-null timer it started. Re-binding overwrites the entry, so
     * a holder has at most one entry, and adapter-level callbacks can cancel timers held in
     * private holder fields.
     */
    private val runningTimers = mutableMapOf<RecyclerView.ViewHolder, CountDownTimer>()

    /**
     * Exactly one award gives type 1 and exactly two give type 2. Everything else gives 0,
     * including null data, a null item, a null award list or three or more awards.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data?.get(position)?.award?.size == 1 -> 1
            data?.get(position)?.award?.size == 2 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If data or the item at this position is null, nothing is bound and the holder keeps
        // whatever it showed before.
        val item = data?.get(position) ?: return
        if (holder is FirstViewHolder) {
            holder.bind(item)
        }
        if (holder is SecondViewHolder) {
            holder.bind(item)
        }
        if (holder is DefaultViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * These branches mirror getItemViewType, and any type other than 1 or 2 falls back to the
     * default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = WeeklyCardOneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FirstViewHolder(binding)
        } else if (viewType == 2) {
            val binding = WeeklyCardTwoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SecondViewHolder(binding)
        } else {
            val binding = WeeklyCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DefaultViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // remove returns null for a holder that never started a timer, so cancel is skipped in
        // that case.
        runningTimers.remove(holder)?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every tracked timer so none keeps ticking and posting into views after the list
        // is gone.
        runningTimers.values.forEach { it.cancel() }
        runningTimers.clear()
    }

    /**
     * Every caller passes the time left, computed as item time minus server time in ms, rather
     * than the absolute item time. Status 1 shows the collect button, 2 shows only the subscript
     * icon, and 3 shows the expired button. Any other value, null included, shows only the lock.
     */
    private fun applyStatusState(
        status: Int?,
        time: Long?,
        lock: ImageView,
        receive: TextView,
        receiveCountdown: TextView,
        subscript: ImageView,
        itemBg: ImageView
    ) {
        // Flips the background for Arabic. The rotation is never set back, so a view stays flipped
        // once this has run.
        if (LanguageUtil.getCurrentLanguage() == "ar") {
            itemBg.rotation = 180f
        }
        when (status) {
            1 -> {
                lock.isVisible = false
                receive.isVisible = true
                subscript.isVisible = false
                // A null or non-positive time left, for example -5000 ms, gives a fully opaque
                // collect button with the countdown hidden. A positive value dims the button to
                // 0.5 and shows the countdown.
                if ((time ?: 0L) <= 0L) {
                    receiveCountdown.isVisible = false
                    receive.setBackgroundResource(R.drawable.user_weekly_card_buy_btn_bg)
                    receive.setTextColor(Color.parseColor("#24284D"))
                    receive.alpha = 1f
                } else {
                    receive.alpha = 0.5f
                    receiveCountdown.isVisible = true
                    receive.setBackgroundResource(R.drawable.user_weekly_card_btn_bg)
                    receive.setTextColor(Color.WHITE)
                }
                receive.setText(R.string.collect)
            }
            2 -> {
                lock.isVisible = false
                receive.isVisible = false
                subscript.isVisible = true
                receiveCountdown.isVisible = false
            }
            3 -> {
                lock.isVisible = false
                receive.isVisible = true
                subscript.isVisible = false
                receiveCountdown.isVisible = false
                receive.setText(R.string.expired)
                receive.setBackgroundResource(R.drawable.user_weeklycard_btn_bg)
            }
            else -> {
                lock.isVisible = true
                receive.isVisible = false
                subscript.isVisible = false
                receiveCountdown.isVisible = false
            }
        }
    }

    /**
     * Dims the whole row by status. Rows with status 2 drop to half opacity and status 3 drops
     * further, while every other status stays fully opaque.
     */
    private fun applyStatusAlpha(view: View, status: Int?) {
        view.alpha = when (status) {
            2 -> 0.5f
            3 -> 0.35f
            else -> 1f
        }
    }

    private fun applyExpiryAlpha(view: View, status: Int?, time: Long?) {
        // Changes only status-1 rows. For any other status the view keeps whatever alpha it had
        // before.
        if (status != 1) return
        val remaining = (time ?: 0L) - RequestParams.getInstance().serverTime
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        // toHours truncates the value. For example, 30 hours left gives 30, which is above 24, so
        // the view drops to 0.5. A value of 24 h 59 m gives 24, so the view stays at 1.
        view.alpha = if (hours > 24) 0.5f else 1f
    }

    /**
     * Returns null when time is missing or not positive. The old timer is cancelled in either
     * case, so a recycled holder never runs two or keeps its previous item's countdown.
     */
    private fun startCountdown(
        textView: TextView,
        receive: View,
        time: Long?,
        timer: CountDownTimer?,
        onFinish: () -> Unit
    ): CountDownTimer? {
        timer?.cancel()
        if ((time ?: 0L) <= 0) return null
        // Measured against the device clock, whereas bind and applyExpiryAlpha measure against
        // RequestParams server time.
        val nowTime = TimeUtils.date2Millis(TimeUtils.getNowDate())
        val timeFuture = (time ?: 0L) - nowTime
        // For example, an item time 90 000 ms after now starts a 90-second countdown. start()
        // returns the same timer, and the caller stores it.
        return CardCountdownTimer(timeFuture, this, textView, receive, onFinish).start()
    }

    /**
     * Converts a millisecond span to hours:minutes:seconds, where hours are total hours and do not
     * wrap at a day. For example, 90 061 000 ms gives 25 hours, 1 minute and 1 second, printed as
     * 25:01:01. The days and remainingHours steps recombine into that same hour total.
     */
    fun formatDuration(timestamp: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timestamp)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timestamp) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp) % 60
        val days = TimeUnit.HOURS.toDays(hours)
        val remainingHours = hours - TimeUnit.DAYS.toHours(days)
        return String.format("%02d:%02d:%02d", days * 24 + remainingHours, minutes, seconds)
    }

    inner class FirstViewHolder(internal val binding: WeeklyCardOneItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept across rebinds of this holder so that startCountdown, or the over-48-hour branch,
         * can cancel the previous item's timer.
         */
        private var countdownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(item: WeeklyCardItem) {
            applyStatusAlpha(binding.root, item.status)
            applyExpiryAlpha(binding.awardInfo, item.status, item.time)
            binding.title.text = binding.title.resources.getString(R.string.weekly_card_day, item.days.toString())
            val awardItems = item.award
            // This layout shows only the first award, with its icon and its description.
            if (!awardItems.isNullOrEmpty()) {
                GlideApp.with(binding.awardIcon).load(awardItems[0].url).into(binding.awardIcon)
                // If the award type is null or getCardTitleRes gives null, the description is not
                // set, and a reused view keeps its earlier text.
                awardItems[0].type?.let { it.toInt().getCardTitleRes()?.let { res ->
                    binding.awardDesc.text = binding.awardDesc.context.getString(res.toInt()) + "×" + awardItems[0].amount
                } }
            }
            val remaining = (item.time ?: 0L) - RequestParams.getInstance().serverTime
            applyStatusState(item.status, remaining, binding.itemLock, binding.receiveBtn, binding.receiveCountdown, binding.subscriptIcon, binding.itemBg)
            // Whole hours above 48 cancel any running timer and hide the countdown. This runs
            // after applyStatusState, so it overrides the visibility chosen there. For example, 50
            // hours left means no countdown.
            if (TimeUnit.MILLISECONDS.toHours(remaining) > 48) {
                countdownTimer?.cancel()
                binding.receiveCountdown.isVisible = false
            } else {
                // A missing or non-positive item time makes startCountdown cancel the old timer
                // and return null, so the field is cleared.
                countdownTimer = startCountdown(binding.receiveCountdown, binding.receiveBtn, item.time, countdownTimer,
                    FirstCountdownEnd(item, this, this@WeeklyCardAdapter))
                // A null result stores nothing, so any earlier entry for this holder is left as it
                // was.
                countdownTimer?.let { runningTimers[this] = it }
            }
        }
    }

    inner class DefaultViewHolder(internal val binding: WeeklyCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var countdownTimer: CountDownTimer? = null

        @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "NotifyDataSetChanged")
        fun bind(item: WeeklyCardItem) {
            applyStatusAlpha(binding.root, item.status)
            applyExpiryAlpha(binding.awardInfo, item.status, item.time)
            binding.title.text = binding.title.resources.getString(R.string.weekly_card_day, item.days.toString())
            // Forwards each finished tap on the nested award list to the row's own click.
            // Returning false lets the list still handle the touch itself.
            binding.awardListLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    itemView.performClick()
                }
                false
            }
            // A new award adapter is built on every bind, and the list shows every award of the
            // item.
            binding.awardListLayout.setAdapter(WeeklyCardAwardAdapter(item.award))
            val remaining = (item.time ?: 0L) - RequestParams.getInstance().serverTime
            applyStatusState(item.status, remaining, binding.userWeeklyCardItemLock, binding.receiveBtn, binding.receiveCountdown, binding.subscriptIcon, binding.itemBg)
            if (TimeUnit.MILLISECONDS.toHours(remaining) > 48) {
                countdownTimer?.cancel()
                binding.receiveCountdown.isVisible = false
            } else {
                countdownTimer = startCountdown(binding.receiveCountdown, binding.receiveBtn, item.time, countdownTimer,
                    DefaultCountdownEnd(item, this, this@WeeklyCardAdapter))
                countdownTimer?.let { runningTimers[this] = it }
            }
        }
    }

    inner class SecondViewHolder(internal val binding: WeeklyCardTwoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var countdownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(item: WeeklyCardItem) {
            applyStatusAlpha(binding.root, item.status)
            applyExpiryAlpha(binding.awardInfo, item.status, item.time)
            binding.title.text = binding.title.resources.getString(R.string.weekly_card_day, item.days.toString())
            val remaining = (item.time ?: 0L) - RequestParams.getInstance().serverTime
            applyStatusState(item.status, remaining, binding.userWeeklyCardItemLock, binding.receiveBtn, binding.receiveCountdown, binding.subscriptIcon, binding.itemBg)
            val awardItems = item.award
            // Index 1 relies on this holder being created only for view type 2, which
            // getItemViewType assigns to exactly two awards.
            if (!awardItems.isNullOrEmpty()) {
                GlideApp.with(binding.awardOneIcon).load(awardItems[0].url).into(binding.awardOneIcon)
                awardItems[0].type?.let { it.toInt().getCardTitleRes()?.let { res -> binding.awardDescOne.text = binding.awardDescOne.context.getString(res.toInt()) + "×" + awardItems[0].amount } }
                GlideApp.with(binding.awardTwoIcon).load(awardItems[1].url).into(binding.awardTwoIcon)
                awardItems[1].type?.let { it.toInt().getCardTitleRes()?.let { res -> binding.awardDescTwo.text = binding.awardDescTwo.context.getString(res.toInt()) + "×" + awardItems[1].amount } }
            }
            // Same 48-hour rule as the other holders, but here the finish action is
            // ResetTimeRefreshAction.
            if (TimeUnit.MILLISECONDS.toHours(remaining) > 48) {
                countdownTimer?.cancel()
                binding.receiveCountdown.isVisible = false
            } else {
                countdownTimer = startCountdown(binding.receiveCountdown, binding.receiveBtn, item.time, countdownTimer,
                    ResetTimeRefreshAction(item, this, this@WeeklyCardAdapter))
                countdownTimer?.let { runningTimers[this] = it }
            }
        }
    }
}
