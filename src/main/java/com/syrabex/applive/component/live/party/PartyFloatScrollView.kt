/*
 * Shows one PartyRewardBundle at a time as a floating banner by overriding three hooks of
 * QueueView. showView checks the bundle in a fixed order: a gift with giftMsgStyle 4 (lucky gift),
 * a gift with style 1 (big gift), then a game push, then a treasure chest. For the one it picks,
 * it toggles which images and texts in mBinding are shown and fills tvContent. createAnimator
 * builds an AnimatorSet that slides and fades the banner in, holds it for a configured time and
 * slides it out to the other side. hideView sets the view to GONE. Each click hands the whole
 * bundle to the registered ItemCallback.
 */
package com.syrabex.applive.component.live.party

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrabex.applive.R
import com.syrabex.applive.component.live.QueueView
import com.syrabex.applive.databinding.LiveViewFloatScrollBinding
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.utils.GlideImageUtils

class PartyFloatScrollView : QueueView<LiveViewFloatScrollBinding, PartyRewardBundle, AnimatorSet> {

    /**
     * Receives the bundle that is on screen when the banner or its text is tapped. While it is
     * null, a tap is only logged.
     */
    private var onPartyFloatScrollViewClickListener: ItemCallback? = null
    private var pageType: Int = 1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * The slide distance is the view's width when this is called. The banner enters from one width
     * to the right and leaves toward one width to the left. Both phases take 500 ms each, for
     * alpha and for translationX.
     */
    override fun createAnimator(t: PartyRewardBundle): AnimatorSet {
        val set = AnimatorSet()

        val alphaEnter = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500)
        val translationXEnter = ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f).setDuration(500)
        alphaEnter.interpolator = DecelerateInterpolator()
        translationXEnter.interpolator = DecelerateInterpolator()
        // 设置exit动画
        val alphaExit = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(500)
        val translationXExit = ObjectAnimator.ofFloat(this, "translationX", 0f, -width.toFloat()).setDuration(500)
        // The config value is read as seconds and turned into milliseconds. For example, 3 gives
        // 3000 ms. Enter ends at 500 ms, and exit starts at 3000 ms and ends at 3500 ms. So the
        // banner rests fully shown for 2500 ms.
        val delay = HawkConfigManager.getInstance().config.floatingMsgDuration * 1000L
        alphaExit.interpolator = AccelerateInterpolator()
        alphaExit.startDelay = delay
        translationXExit.interpolator = AccelerateInterpolator()
        translationXExit.startDelay = delay
        // All four animators start together. The exit pair is held back only by its startDelay,
        // not by the order of the calls.
        set.playTogether(alphaEnter, translationXEnter, alphaExit, translationXExit)
        return set
    }

    @SuppressLint("SetTextI18n")
    override fun showView(t: PartyRewardBundle) {
        // The branches below are tested in this order and only the first match runs. A partyGift
        // whose style is neither 4 nor 1 falls through to the game or chest checks. If nothing
        // matches, visibility is not set here and keeps its earlier value.
        val bean = t.partyGift
        val gamePush = t.gamePush
        val treasureChest = t.treasureChest

        if (bean != null && bean.giftMsgStyle == 4) {
            visibility = View.VISIBLE
            mBinding.ivBg.setImageResource(R.drawable.live_lucky_gift_float_scroll_bg)
            // 显示头像和头像框
            mBinding.ivAvatarFrame.visibility = View.VISIBLE
            mBinding.ivAvatar.visibility = View.VISIBLE
            GlideImageUtils.loadCircleImage(mBinding.ivAvatar, bean.headUrl)
            // 隐藏gift、游戏、礼物箱
            mBinding.ivGift.visibility = View.INVISIBLE
            mBinding.ivGame.visibility = View.INVISIBLE
            mBinding.ivTreasureChest.visibility = View.INVISIBLE
            mBinding.tvRewardAmount.visibility = View.VISIBLE
            // Shows the top multiple with a leading ×. The span over index 0 to 1 shrinks only the
            // × sign. For example, 50 becomes "×50", with the × drawn at 2/3 size.
            mBinding.tvRewardAmount.text = SpannableString("×${bean.oneGiftMaxMultiple}").apply {
                setSpan(
                    RelativeSizeSpan(2f / 3f),  // 缩小到2/3
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val colors = intArrayOf(
                "#FFF934".toColorInt(),
                "#FFDF86".toColorInt(),
                "#C49100".toColorInt()
            )
            // 确保位置数组长度一致
            val positions = floatArrayOf(
                0.7f,
                0.8f,
                1.0f
            )
            // The gradient runs vertically from y=0 to one text-size height. With CLAMP, the top
            // 70% is flat in the first color. It then blends to the second color at 80% and to the
            // third at the bottom edge.
            val shader = LinearGradient(
                0f, 0f, 0f, mBinding.tvRewardAmount.textSize,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
            // The shader stays on this TextView's paint after this call. Other branches only hide
            // the view and do not remove the shader.
            mBinding.tvRewardAmount.paint.shader = shader
            mBinding.tvRewardAmount.invalidate()
            // Gets the same text as tvRewardAmount but no shader, so it keeps its normal paint.
            mBinding.tvRewardAmountBg.visibility = View.VISIBLE
            mBinding.tvRewardAmountBg.text = SpannableString("×${bean.oneGiftMaxMultiple}").apply {
                setSpan(
                    RelativeSizeSpan(2f / 3f),  // 缩小到2/3
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // 设置文案
            val string = context.getString(R.string.live_lucky_gift_float_scroll_content).format(
                bean.nickname ?: "",
                bean.rewardAmount.toString()
            )
            // The text is set at once without the picture. The gift image is spliced in later,
            // when Glide delivers it.
            var spannableString = SpannableString(string)
            mBinding.tvContent.text = spannableString
            // 找到 [obj] 的位置
            val start = spannableString.indexOf("[obj]")
            // The span covers the five characters of the "[obj]" marker.
            val end = start + 5

            // 异步加载图片并设置到 SpannableString
            GlideApp.with(context)
                .asBitmap()
                .load(bean.giftPic)
                .override(SizeUtils.dp2px(20f)) // 设置图片大小
                .centerCrop()
                .into(object : SimpleTarget<Bitmap>() {
                    // Runs when the 20 dp bitmap is ready. It puts the image span on the same
                    // SpannableString. It then assigns the text again, because the span was added
                    // after the TextView got the text.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 创建一个新的 Drawable 并设置到 SpannableString 的 span 中
                        val drawable = BitmapDrawable(resources, resource)
                        // Sets the bounds to the same 20 dp square as the override, so the span
                        // has a fixed size whatever the bitmap's pixel size.
                        drawable.setBounds(0, 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f)) // 设置图片大小
                        spannableString.setSpan(
                            MarginImageSpan(drawable),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // 更新 TextView 的内容
                        mBinding.tvContent.text = spannableString
                    }
                })
        } else if (bean != null && bean.giftMsgStyle == 1) {
            // Big-gift layout. It shows the gift picture instead of the avatar, and it builds the
            // text from the sender, the collectors and the amount.
            visibility = View.VISIBLE
            mBinding.ivBg.setImageResource(R.drawable.live_big_gift_float_scroll_bg)
            // 隐藏头像和头像框
            mBinding.ivAvatarFrame.visibility = View.INVISIBLE
            mBinding.ivAvatar.visibility = View.INVISIBLE
            // 显示gift
            mBinding.ivGift.visibility = View.VISIBLE
            GlideImageUtils.loadImageWithPlaceholder(mBinding.ivGift, bean.giftPic)
            mBinding.ivGame.visibility = View.INVISIBLE
            // 隐藏礼物箱
            mBinding.ivTreasureChest.visibility = View.INVISIBLE
            // 隐藏rewardAmount
            mBinding.tvRewardAmount.visibility = View.INVISIBLE
            mBinding.tvRewardAmountBg.visibility = View.INVISIBLE
            // 收集所有收集者的昵称
            val collector = StringBuilder()
            // Joins collector nicknames with single spaces, and a null entry adds an empty name. A
            // space is added only once the builder is non-empty. So ["A", null, "B"] gives "A  B",
            // while ["", "B"] gives "B".
            bean.collectsUsers?.forEach {
                if (!TextUtils.isEmpty(collector)) {
                    collector.append(" ")
                }
                collector.append(it?.nickname ?: "")
            }
            // 设置文案
            val string = context.getString(R.string.live_big_gift_float_scroll_content).format(
                bean.nickname ?: "",
                collector.toString(),
                bean.amount.toString()
            )
            // Same approach as the lucky-gift branch. Plain text is shown first, and the image
            // replaces "[obj]" when it loads.
            var spannableString = SpannableString(string)
            mBinding.tvContent.text = spannableString
            // 找到 [obj] 的位置
            val start = spannableString.indexOf("[obj]")
            val end = start + 5

            // 异步加载图片并设置到 SpannableString
            GlideApp.with(context)
                .asBitmap()
                .load(bean.giftPic)
                .override(SizeUtils.dp2px(20f)) // 设置图片大小
                .centerCrop()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 创建一个新的 Drawable 并设置到 SpannableString 的 span 中
                        val drawable = BitmapDrawable(resources, resource)
                        drawable.setBounds(0, 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f)) // 设置图片大小
                        spannableString.setSpan(
                            MarginImageSpan(drawable),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // 更新 TextView 的内容
                        mBinding.tvContent.text = spannableString
                    }
                })
        } else if (gamePush != null) {
            visibility = View.VISIBLE
            mBinding.ivBg.setImageResource(R.drawable.live_game_float_scroll_bg)
            // 隐藏头像和头像框
            mBinding.ivAvatarFrame.visibility = View.INVISIBLE
            mBinding.ivAvatar.visibility = View.INVISIBLE
            // 隐藏gift
            mBinding.ivGift.visibility = View.INVISIBLE
            // 隐藏礼物箱
            mBinding.ivTreasureChest.visibility = View.INVISIBLE
            // 显示游戏
            mBinding.ivGame.visibility = View.VISIBLE
            // A null floatingUrl is passed as an empty string, with a corner value of 8.
            GlideImageUtils.loadRoundedImageDefault(
                mBinding.ivGame,
                gamePush.floatingUrl ?: "",
                8
            )
            // 隐藏rewardAmount
            mBinding.tvRewardAmount.visibility = View.INVISIBLE
            mBinding.tvRewardAmountBg.visibility = View.INVISIBLE

            // 按当前语言取文案，其他语言使用英文
            val localizedContent = when (LanguageUtil.getCurrentLanguage()) {
                "zh_tw" -> gamePush.contents?.zh_tw
                "ru" -> gamePush.contents?.ru
                "pt" -> gamePush.contents?.pt
                "ms" -> gamePush.contents?.ms
                "ja" -> gamePush.contents?.ja
                "es" -> gamePush.contents?.es
                "ar" -> gamePush.contents?.ar
                else -> gamePush.contents?.en
            }
            // The user name is followed directly by the localized text, with no separator. A
            // language outside the listed codes uses the English text. A missing translation adds
            // nothing.
            mBinding.tvContent.text =
                StringBuilder().append(gamePush.user ?: "").append(
                    localizedContent ?: ""
                ).toString()
        } else if (treasureChest != null) {
            visibility = View.VISIBLE

            val bagType = treasureChest.bagType
            // A bagType of 1 selects the diamond images and strings. Any other value, null
            // included, selects the gold ones.
            mBinding.ivBg.setImageResource(if (bagType == 1) R.drawable.live_treasure_chest_bg_float_scroll_diamond else R.drawable.live_treasure_chest_bg_float_scroll_gold)
            // 隐藏头像和头像框
            mBinding.ivAvatarFrame.visibility = View.INVISIBLE
            mBinding.ivAvatar.visibility = View.INVISIBLE
            // 隐藏gift
            mBinding.ivGift.visibility = View.INVISIBLE
            // 隐藏游戏
            mBinding.ivGame.visibility = View.INVISIBLE
            // 显示礼物箱
            mBinding.ivTreasureChest.visibility = View.VISIBLE
            mBinding.ivTreasureChest.setImageResource(if (bagType == 1) R.drawable.live_treasure_chest_medium_diamond_box else R.drawable.live_treasure_chest_medium_gold_box)
            // 隐藏rewardAmount
            mBinding.tvRewardAmount.visibility = View.INVISIBLE
            mBinding.tvRewardAmountBg.visibility = View.INVISIBLE
            // 设置文案
            val duration = treasureChest.duration ?: 0
            // A null nickname becomes an empty string.
            var name = treasureChest.nickname ?: ""
            // 如果昵称长度大于10，只显示前10个字符，并加上"..."
            if (name.length > 10) {
                // Keeps the first 10 characters and appends "...". For example, a 12-character
                // name is shown as 10 characters plus "...".
                name = name.substring(0, 10) + "..."
            }
            // A duration above zero picks the delayed string and formats it with the name and the
            // duration. A null or zero duration picks the immediate string, formatted with the
            // name only.
            val content = if (duration > 0) mBinding.tvContent.context.getString(
                if (bagType == 1) R.string.live_treasure_chest_diamond_set_chat_content_delay else R.string.live_treasure_chest_gold_set_chat_content_delay
            )
                .format(name, duration) else mBinding.tvContent.context.getString(
                if (bagType == 1) R.string.live_treasure_chest_diamond_set_chat_content else R.string.live_treasure_chest_gold_set_chat_content
            )
                .format(name)
            mBinding.tvContent.text = content
        }

        // Runs only if the view is visible at this point, either set by a branch above or left
        // visible from before.
        if (visibility == View.VISIBLE) {
            if (!ActivityUtil.isLTR()) {
                // Mirrors the background horizontally for right-to-left layouts.
                mBinding.ivBg.scaleX = -1f
            }
            // 添加点击事件
            mBinding.root.setOnClickListener {
                L.d(TAG, "onClick")
                // The listener is set again on each show, so it always reports the bundle
                // currently displayed.
                onPartyFloatScrollViewClickListener?.onResult(t)
            }
            // 添加点击事件
            mBinding.tvContent.setOnClickListener {
                // Sends text taps to the root, so tapping the text behaves the same as tapping the
                // banner.
                mBinding.root.performClick()
            }
        }
    }

    override fun hideView() {
        // GONE also removes the banner from layout while it waits for the next item.
        visibility = View.GONE
    }

    fun setOnPartyFloatScrollViewClickListener(onPartyFloatScrollViewClickListener: ItemCallback) {
        this.onPartyFloatScrollViewClickListener = onPartyFloatScrollViewClickListener
    }

    fun setPageType(pageType: Int) {
        this.pageType = pageType
    }
}
