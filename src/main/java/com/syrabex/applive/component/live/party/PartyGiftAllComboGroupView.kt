/*
 * Shows queued gift-win and game-win announcements as cards that slide in from the right, stay
 * about three seconds, and slide out to the left. addQueue puts items into an unlimited channel. A
 * main-thread coroutine started in init takes them one at a time and waits while the layout
 * already holds maxChildren cards. It then builds a card for a PartyGiftBean or a GamePushBean.
 * Each card's text is a spannable of name, token icon and amount, and taps go to
 * onItemClickListener. Detaching from the window cancels the channel and the scope.
 */
package com.syrabex.applive.component.live.party

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveViewPartyGamePushComboBinding
import com.syrabex.applive.databinding.LiveViewPartyGiftAllComboBinding
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.manager.database.entity.GamePushBean
import com.syrabex.libservice.server.entity.PartyGiftBean
import com.syrabex.libservice.utils.GlideImageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PartyGiftAllComboGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //view 入队列
    private val channel = Channel<Any>(Channel.UNLIMITED)

    /**
     * The Main dispatcher lets the consumer touch views directly, and SupervisorJob keeps a
     * failing child from cancelling its siblings. startProcessing runs only from init, so after
     * onDetachedFromWindow cancels this scope nothing relaunches the consumer.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    //支持1个连送礼物卡片显示
    private val maxChildren = 1

    /**
     * Receives the bound GamePushBean or PartyGiftBean when a card is tapped. While it is null,
     * taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null


    init {
        //允许子view超出布局边界不被裁剪
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL;
        // Bottom gravity keeps cards at the bottom edge of the container.
        gravity = Gravity.BOTTOM;
        if (isInEditMode) {
            // In the layout editor, one sample game card is added so the preview has content.
            val binding = LiveViewPartyGamePushComboBinding.inflate(
                LayoutInflater.from(context), this, false
            )
            addView(binding.root)
        }
        startProcessing()
    }


    /**
     * Inflates a game card, fills it and adds it. After the card's first layout pass, when its
     * width is known, it slides in and then starts scrolling the text. Removing the card later
     * frees the single slot that the consumer loop polls for.
     */
    private fun addGameChild(bean: GamePushBean) {

        val binding = LiveViewPartyGamePushComboBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        val itemView = binding.root
        //设置初始数据
        initGameChildData(binding, bean)
        addView(itemView)

        //滑入
        ViewUtil.registerOnGlobalLayoutListenerSingle(itemView) {
            startSlideInAnimation(itemView) {
                binding.container.startScroll()
            }
        }

        //延迟隐藏
        itemView.postDelayed({
            startSlideOutAnimation(itemView) {
                removeView(itemView)
            }
        }, 3000)

    }

    /**
     * Follows the same lifecycle as addGameChild, using the gift card layout: fill, add, slide in
     * after layout and start scrolling, then slide out and remove after 3000 ms.
     */
    private fun addGiftChild(bean: PartyGiftBean) {

        val binding = LiveViewPartyGiftAllComboBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        val itemView = binding.root
        //设置初始数据
        initGiftChildData(binding, bean)
        addView(itemView)

        //滑入
        ViewUtil.registerOnGlobalLayoutListenerSingle(itemView) {
            startSlideInAnimation(itemView) {
                binding.container.startScroll()
            }
        }

        //延迟隐藏
        itemView.postDelayed({
            startSlideOutAnimation(itemView) {
                removeView(itemView)
            }
        }, 3000)

    }

    private fun createSpannableString(
        context: Context,
        textA: String,
        iconResId: Int,
        textB: String
    ): SpannableStringBuilder {
        // Builds textA, then a single space carrying the icon, then textB. Both texts are white at
        // 0.875 of the base size. iconResId must resolve to a drawable, or the !! below throws a
        // NullPointerException.
        val spannableStringBuilder = SpannableStringBuilder()

        // 创建第一段文字
        val spannableStringA = SpannableString(textA)
        spannableStringA.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            spannableStringA.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringA.setSpan(
            RelativeSizeSpan(0.875f),
            0,
            spannableStringA.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 0.875 是 14sp / 16sp 的比例

        // 获取并调整Drawable的大小
        val drawableIcon = ContextCompat.getDrawable(context, iconResId)
        // The icon is sized to 16×16 dp, and ALIGN_BOTTOM lines its bottom up with the bottom of
        // the line.
        drawableIcon?.setBounds(
            0,
            0,
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(16f)
        )
        val dra = ImageSpan(drawableIcon!!, DynamicDrawableSpan.ALIGN_BOTTOM)

        // 创建中间的空文字
        val spannableStringEmpty = SpannableString("")
        spannableStringEmpty.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT),
            0,
            spannableStringEmpty.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 创建ImageSpan
        val imageSpan = SpannableString(" ")
        // The ImageSpan replaces the one-space character, so the icon is drawn where the space
        // would be.
        imageSpan.setSpan(dra, 0, imageSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 创建第二段文字
        val spannableStringB = SpannableString(textB)
        spannableStringB.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            spannableStringB.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringB.setSpan(
            RelativeSizeSpan(0.875f),
            0,
            spannableStringB.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 0.875 是 14sp / 16sp 的比例

        // 组合文字和图标
        spannableStringBuilder.append(spannableStringA)
        spannableStringBuilder.append(imageSpan)
        spannableStringBuilder.append(spannableStringB)

        return spannableStringBuilder
    }

    //初始化游戏子view
    @SuppressLint("SetTextI18n")
    private fun initGameChildData(binding: LiveViewPartyGamePushComboBinding, data: GamePushBean) {
        // Fills a game card. With an avatar frame, the framed view is shown and shifted 12 dp
        // left; otherwise the plain circle avatar is shown. INVISIBLE keeps the hidden avatar's
        // space in the layout. A null floatingUrl is loaded as an empty string.
        GlideImageUtils.loadRoundedImageDefault(
            binding.gameImg, data.floatingUrl ?: "",
            8
        )
        if (!TextUtils.isEmpty(data.avatarFrame)) {
            binding.imgSendAvatar.visibility = View.INVISIBLE
            binding.imgSenderAvatarFrame.visibility = View.VISIBLE
            binding.imgSenderAvatarFrame.setFrameData(data.avatarFrame)
            binding.imgSenderAvatarFrame.loadCircleImage(data.headUrl)
            ViewUtil.setLeftMargin(binding.imgSenderAvatarFrame, -SizeUtils.dp2px(12f))
        } else {
            binding.imgSendAvatar.visibility = View.VISIBLE
            binding.imgSenderAvatarFrame.visibility = View.INVISIBLE
            GlideImageUtils.loadCircleImage(binding.imgSendAvatar, data.headUrl)
        }

        var spannableString = createSpannableString(
            context,
            "${data.user} ${context.getString(R.string.live_game_win)} ",
            R.drawable.live_bg_gift_all_combo_token,
            " ${data.amount}"
        )
        // Scrolling starts here and again when the slide-in animation ends.
        binding.container.startScroll()
        binding.container.setText(spannableString)
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(data)
        }
    }

    /**
     * Fills a gift card. The avatar is chosen as in game cards, without the margin shift. The card
     * also shows the gift picture, the reward multiplier, and text made of the nickname, the win
     * string, the icon, the coins and the "from" string.
     */
    private fun initGiftChildData(binding: LiveViewPartyGiftAllComboBinding, data: PartyGiftBean) {
        if (!TextUtils.isEmpty(data.avatarFrame)) {
            binding.imgSendAvatar.visibility = View.INVISIBLE
            binding.imgSenderAvatarFrame.visibility = View.VISIBLE
            binding.imgSenderAvatarFrame.setFrameData(data.avatarFrame)
            binding.imgSenderAvatarFrame.loadCircleImage(data.headUrl)
        } else {
            binding.imgSendAvatar.visibility = View.VISIBLE
            binding.imgSenderAvatarFrame.visibility = View.INVISIBLE
            GlideImageUtils.loadCircleImage(binding.imgSendAvatar, data.headUrl)
        }
        GlideImageUtils.loadImageWithPlaceholder(
            binding.giftImg,
            data.giftPic
        )

        // A multiplier under 99 gets an 11 dp left margin, and 99 or more gets 2 dp. For example,
        // 98 gives 11 dp and 100 gives 2 dp.
        if (data.rewardAmount < 99) {
            ViewUtil.setLeftMargin(binding.awardTimesGroup, SizeUtils.dp2px(11F))
        } else {
            ViewUtil.setLeftMargin(binding.awardTimesGroup, SizeUtils.dp2px(2F))
        }
        //显示中奖倍数
        binding.awardTimes.setNumbersWithoutAnim(
            data.rewardAmount.toString()
        )
        var spannableString = createSpannableString(
            context,
            "${data.nickname} ${context.getString(R.string.live_game_win)} ",
            R.drawable.live_bg_gift_all_combo_token,
            " ${data.rewardCoins} ${context.getString(R.string.live_game_from)}"
        )
        binding.container.startScroll()
        binding.container.setText(spannableString)
        // Styles 1 and 2 pick different backgrounds. Any other value keeps the background from the
        // layout.
        if (data.giftMsgStyle == 1) {
            binding.viewBg.setBackgroundResource(R.drawable.live_bg_gift_all_combo_bigwin_bg)
        }
        if (data.giftMsgStyle == 2) {
            binding.viewBg.setBackgroundResource(R.drawable.live_bg_gift_all_combo_smallwin_bg)
        }

        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(data)
        }
    }

    /**
     * 控制view的滑入
     */
    private fun startSlideInAnimation(view: View, runnable: Runnable) {
        // The card starts one screen width to the right, so it enters from off-screen whatever its
        // own width.
        view.translationX = view.context.resources.displayMetrics.widthPixels.toFloat()
        view.visibility = View.VISIBLE
        // Decelerates to translation 0 over 300 ms, then runs the given runnable.
        view.animate()
            .translationX(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(runnable)
            .start()
    }

    /**
     * 控制礼物view的滑出
     */
    private fun startSlideOutAnimation(view: View, onAnimationEnd: () -> Unit) {

        // Moves left by the card's own width over 300 ms with acceleration. The width is read when
        // the slide-out starts, after layout, and the callback then removes the card.
        view.animate().translationX(-view.width.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { onAnimationEnd.invoke() }
            .start()
    }

    /**
     * 停止消息协程
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the channel discards items still queued. Cancelling the scope ends the
        // consumer loop and any pending delay.
        channel.cancel()
        scope.cancel()
    }

    // 逐条取出队列，已满时每500ms重试一次
    private fun startProcessing() {
        scope.launch {
            // Suspends until an item arrives. The loop ends when the channel is cancelled.
            for (packet in channel) {
                while (true) {
                    // Re-checks every 500 ms until fewer than maxChildren cards are shown. With
                    // maxChildren at 1, each card waits for the previous one to be removed, about
                    // 3.3 s after that one was added.
                    if (childCount >= maxChildren) {
                        delay(500)
                    } else {
                        break
                    }
                }

                // Items of any other type are taken from the queue without producing a card.
                if (packet is PartyGiftBean) {
                    addGiftChild(packet)
                }

                if (packet is GamePushBean) {
                    addGameChild(packet)
                }

            }
        }
    }

    /**
     * Channels accept sends from any thread, while cards are always built on the main thread. Once
     * the channel is cancelled, trySend fails and the item is dropped.
     */
    fun addQueue(data: Any) {
        //入队列，因为最大值是unlimited,所以这里可以直接入队列
        channel.trySend(data)
    }

    /**
     * Removes the cards shown now, freeing the slot. Queued items stay in the channel and are
     * shown next.
     */
    fun reset() {
        removeAllViews()
    }
}
