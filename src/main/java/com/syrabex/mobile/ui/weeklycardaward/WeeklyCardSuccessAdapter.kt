/*
 * Shows received weekly-card items in a RecyclerView, one row per item, with an icon, a localized
 * description, a use button, a loading indicator and an expiry countdown. onBindViewHolder works
 * out whether a row opens the "tomorrow" section and passes that to ItemViewHolder.bind, which
 * sets every view from the item. For most types, bind hands the row's current timer to
 * startCountdown, which cancels it and starts a CardCountdownTimer aimed at the item's expiry.
 * onViewRecycled stops that timer when the row leaves the screen.
 */
package com.syrabex.mobile.ui.weeklycardaward

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardSuccessItemBinding
import com.syrabex.modernize.api.model.WeeklyCardReceiveItem
import app.time.DateFormatter
import app.dialog.getCardTitleRes

/**
 * A null list yields zero rows; reassigning data does not notify the adapter by itself.
 */
class WeeklyCardSuccessAdapter(var data: List<WeeklyCardReceiveItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(private val binding: WeeklyCardSuccessItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, so every later bind of this holder uses the same
         * language code.
         */
        private val language: String = LanguageUtil.getCurrentLanguage()

        /**
         * The timer driving this row's time label; each bind cancels and replaces it or clears it
         * to null.
         */
        var countDownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        fun bind(pos: Int, data: WeeklyCardReceiveItem, isFirstTomorrow:Boolean) {
            // The divider appears above every row except the first and the row opening the
            // tomorrow section, whose header already separates it.
            if (pos > 0 && !isFirstTomorrow) {
                binding.lineSpace.visibility = View.VISIBLE
            } else {
                binding.lineSpace.visibility = View.GONE
            }
            if (isFirstTomorrow) {
                binding.tomorrowTitleGroup.visibility = View.VISIBLE
            } else {
                binding.tomorrowTitleGroup.visibility = View.GONE
            }
            GlideApp.with(binding.giftIcon).load(data.url).into(binding.giftIcon)
            data.type?.let { type ->
                val giftDescStr = type.getCardTitleRes()
                giftDescStr?.let {
                    var str : String
                    // Types 3 and 4 ignore amount and always show 7 of the day unit, written "7x"
                    // for "ar" and "x7" otherwise.
                    if (type == 3 || type == 4) {
                        val dayStr = binding.giftDesc.resources.getString(R.string.day)
                        str = if (language == "ar") {
                            "${binding.giftDesc.context.getString(it)} 7x$dayStr"
                        } else {
                            "${binding.giftDesc.context.getString(it)} x7$dayStr"
                        }
                    } else if (language == "ar") {
                        // For "ar", token titles put the count first, e.g. amount 5 gives "5x
                        // <title>"; other titles give "<title> 5x".
                        str = if (it  == R.string.weekly_card_token) {
                            "${data.amount}x ${binding.giftDesc.context.getString(it)}"
                        } else {
                            "${binding.giftDesc.context.getString(it)} ${data.amount}x"
                        }
                    } else {
                        // E.g. amount 5 gives "<title> x5".
                        str = "${binding.giftDesc.context.getString(it)} x${data.amount}"
                    }
                    val paint = binding.giftDesc.paint
                    val dp13 = binding.giftDesc.context.resources.getDimension(R.dimen.sp_14)
                    paint.textSize = dp13
                    val mLen = paint.measureText(str)
                    val max = binding.giftDesc.context.resources.getDimensionPixelSize(R.dimen.space_dimens_200)
                    binding.giftDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.giftDesc.context.resources.getDimension(R.dimen.sp_14))
                    binding.giftDesc.text = str
                    // The count is already part of giftDesc, so the separate number view stays
                    // hidden.
                    binding.giftNum.visibility = View.GONE
                    if (language == "ar" && it == R.string.weekly_card_token) {
                        binding.giftDesc.gravity = Gravity.END
                    }
                }
            }

            // Disabled items never get a use button, and their icon is drawn at alpha 122 of 255.
            if (data.disable) {
                binding.giftUseBtn.visibility = View.GONE
                binding.giftIcon.imageAlpha = 122
                binding.giftDesc.setTextColor(Color.parseColor("#ff999999"))
                binding.giftNum.setTextColor(Color.parseColor("#ff999999"))
            } else {
                val list = listOf(2, 3, 4, 6)
                // Only these types show the button while enabled; the countdown's finish callback
                // can hide it again later.
                if (data.type in list) {
                    binding.giftUseBtn.visibility = View.VISIBLE
                } else {
                    binding.giftUseBtn.visibility = View.GONE
                }
                binding.giftIcon.imageAlpha = 255
                binding.giftDesc.setTextColor(Color.parseColor("#ff333333"))
                binding.giftNum.setTextColor(Color.parseColor("#ff333333"))
            }

            if (data.loading) {
                binding.giftUseLoading.visibility = View.VISIBLE
            } else {
                binding.giftUseLoading.visibility = View.GONE
            }

            // Only an explicit false selects "use"; null and true both show cancel_use.
            if (data.used == false) {
                binding.giftUseBtn.text = binding.giftUseBtn.context.getString(R.string.use)
            } else {
                binding.giftUseBtn.text = binding.giftUseBtn.context.getString(R.string.cancel_use)
            }
            // Clearing the field keeps a recycled holder from carrying an old timer into the next
            // bind.
            if (data.type == 3 || data.type == 4) {
                // 类型 3、4 不显示倒计时
                countDownTimer?.cancel()
                countDownTimer = null
                binding.giftTime.visibility = View.GONE
            } else {
                // 其他类型显示到期倒计时
                countDownTimer = startCountdown(binding.giftTime, data.expire, countDownTimer) {
                    binding.giftUseBtn.visibility = View.GONE
                }
            }
        }
    }

    private fun startCountdown(view: TextView, time: Long?, timer: CountDownTimer?, onFinish: () -> Unit): CountDownTimer? {
        // A null or non-positive expiry hides the time label and returns null, so the holder ends
        // up with no timer reference. Any previous timer is cancelled on this path too.
        if ((time ?: 0L) <= 0L) {
            timer?.cancel()
            view.visibility = View.GONE
            return null
        }
        // The old timer is cancelled first so two timers never write to the same label.
        timer?.cancel()
        val newTimer = CardCountdownTimer(time = time ?: 0L, view = view, onFinish = onFinish)
        view.visibility = View.VISIBLE
        newTimer.start()
        return newTimer
    }

    class CardCountdownTimer(time: Long, private val view: TextView, private val onFinish: () -> Unit
    ) : CountDownTimer((time- TimeUtils.date2Millis(TimeUtils.getNowDate())), 1000) {
        /**
         * Reused across ticks as the buffer passed to formatDuration.
         */
        private val builder = StringBuilder()

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val countdownTime = DateFormatter.formatDuration(null, millisUntilFinished, builder)
            val maturity = view.context.getString(R.string.maturity)
            view.text = "$countdownTime$maturity"
        }

        /**
         * Hides the label, then runs the callback that hides the row's use button.
         */
        override fun onFinish() {
            view.visibility = View.GONE
            onFinish.invoke()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.get(position)?.let {item ->
            if(holder is ItemViewHolder){
                // Example: disable flags [false, false, true, true] put the header only on index
                // 2; if index 0 is disabled, the header goes there.
                var isFirstTomorrow = position == 0 && item.disable
                isFirstTomorrow = if (position > 0 && item.disable ) data?.get(position -1)?.disable == false else isFirstTomorrow
                holder.bind(position, item, isFirstTomorrow)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A recycled row stops its countdown; binding it again starts one for its new item.
        if (holder is ItemViewHolder) {
            // The reference stays set; the next bind cancels it again before replacing it.
            holder.countDownTimer?.cancel()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WeeklyCardSuccessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Matches the null handling in onBindViewHolder, where a null list binds nothing.
        return data?.size ?: 0
    }
}
