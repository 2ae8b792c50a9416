/*
 * Binds ShortVideoBean items into short-video rows, filling each row's controller overlay with
 * avatar, flag, name, follow button, title with @user highlighting, call price and call buttons.
 * bindView does the full bind and queues the video URL for preloading, and
 * onViewDetachedFromWindow removes that task again when the row leaves the window. convertPayloads
 * handles partial refreshes keyed by the four payload strings: title folding, follow state, user
 * state and progress reset. updateCallButtons chooses which call view shows, calls updatePrice and
 * may start the pulsing ring animation in startCallRing. The fold buffers, the isExpanded flag and
 * the animator references are adapter fields shared by every holder, not kept per row.
 */
package com.syrabex.applive.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemShortVideoBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.databinding.ViewTiktokControllerBinding
import com.syrabex.libservice.helper.atUser.AtUserHelper
import com.syrabex.libservice.helper.shortVideo.TikTokView
import com.syrabex.libservice.helper.shortVideo.VideoPreloadManager
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.server.entity.ShortVideoBean
import com.syrabex.libservice.ui.widget.ClickSpanMovementMethod
import com.syrabex.libservice.utils.CallChargeFormatter
import com.syrabex.libservice.utils.CallFeatureFlags
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil

/**
 * 短视屏的适配器
 */
class ShortVideoAdapter(context: Context) : BaseViewBindingAdapter<ShortVideoBean, ShortVideoAdapter.ViewHolder>(context) {
    /**
     * Payload keys that convertPayloads compares by equality, so a caller must pass exactly these
     * strings to notifyItemChanged for the matching partial update to run.
     */
    val followKey = "follow"
    val userStateKey = "userState"
    val videoTitleKey = "videoTitle"
    val resetProgressKey = "resetProgress"
    /**
     * One helper instance is reused for every row, both for the expanded text in bindView and the
     * folded text in foldTitle.
     */
    var atUserHelper: AtUserHelper = AtUserHelper(mContext)
    /**
     * Scratch buffers for foldTitle: pageTexts holds the measured lines and foldedText the
     * two-line result. They are cleared or reset on each fold, so their content belongs to
     * whichever row was folded last.
     */
    var pageTexts: MutableList<String> = mutableListOf()
    var foldedText: StringBuffer = StringBuffer()

    /**
     * Read by updateControlsVisibility to choose the expanded layout; it starts false and nothing
     * in this adapter changes it.
     */
    var isExpanded: Boolean = false

    /**
     * 根据给定类型更新呼叫按钮相关视图的可见性和动画状态。
     *
     * @param binding ViewBinding，包含相关视图。
     * @param bean 包含用户信息的 ShortVideoBean 对象。
     * @param state 表示用户状态的整数。
     */
    private fun updateCallButtons(binding: ViewTiktokControllerBinding, bean: ShortVideoBean, state: Int) {
        // 更新用户状态视图
        binding.stateView.setState(state)

        // 更新价格视图
        updatePrice(binding, bean)

        // 如果是自己的视频，隐藏呼叫相关视图
        if (UserUtil.getUserId2() == bean.userBasic.userId) {
            // Own video: all five call views are hidden and no state branch runs. updatePrice
            // above has already filled the price text.
            binding.imgCall.setVisibility(View.INVISIBLE)
            binding.bgRing1.setVisibility(View.INVISIBLE)
            binding.bgRing2.setVisibility(View.INVISIBLE)
            binding.imgDisableCall.setVisibility(View.INVISIBLE)
            binding.imgFreeCall.setVisibility(View.INVISIBLE)
            return
        }

        // 根据状态类型决定视图的可见性和动画
        when (state) {
            // States 1 to 3 offer a call; a state outside 1..6 matches no branch and leaves every
            // call view as the recycled row had it.
            1, 2, 3 -> {
                // Only state 1 with a zero video price gets the free-call view; state 2 or 3 with
                // price 0 still gets the ringing button. The else branch does not set imgCall
                // itself, because startCallRing makes it visible when it is not already.
                if (state == 1 && bean.userBasic.callVideoPrice == 0) {
                    // 价格为零时，显示免费呼叫视图
                    binding.imgFreeCall.setVisibility(View.VISIBLE)
                    binding.imgCall.setVisibility(View.INVISIBLE)
                    binding.bgRing1.setVisibility(View.INVISIBLE)
                    binding.bgRing2.setVisibility(View.INVISIBLE)
                    binding.imgDisableCall.setVisibility(View.INVISIBLE)
                } else {
                    // 否则，显示呼叫视图，并启动环形动画
                    startCallRing(binding)
                    binding.imgFreeCall.setVisibility(View.INVISIBLE)
                    binding.bgRing1.setVisibility(View.VISIBLE)
                    binding.bgRing2.setVisibility(View.VISIBLE)
                    binding.imgDisableCall.setVisibility(View.INVISIBLE)
                }
            }
            4, 5, 6 -> {
                // 这些状态下隐藏呼叫视图，显示禁用呼叫视图
                binding.imgCall.setVisibility(View.INVISIBLE)
                binding.bgRing1.setVisibility(View.INVISIBLE)
                binding.bgRing2.setVisibility(View.INVISIBLE)
                binding.imgDisableCall.setVisibility(View.VISIBLE)
                binding.imgFreeCall.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Cuts the title to two lines with a trailing ellipsis when it is longer. Run through post
     * from convertPayloads, it reads the view's width after the view has been laid out, and it
     * fills the shared pageTexts and foldedText buffers before writing the result back through
     * atUserHelper.
     */
    private fun foldTitle(binding: ViewTiktokControllerBinding, bean: ShortVideoBean, holder: ViewHolder) {
        binding.tvExpandContent.setVisibility(View.GONE)
        binding.tvTitleFold.setVisibility(View.VISIBLE)
        val textView = binding.tvTitleFold
        // The width test measures bean.title in one line, while the split below works on the text
        // already in the view, which bindView set to the same title.
        val textWidth = textView.paint.measureText(bean.title)
        pageTexts.clear()

        // Example: a 300 px wide view and a title measuring 700 px exceeds 600 px, so it is split;
        // a title of 550 px shows whole and the unfold icon is hidden.
        if (textWidth > (textView.width * 2)) {
            // 内容超过两行，按控件宽度逐行切分
            var scannedIndex = 0
            var firstCharIndex = 0
            while (scannedIndex < textView.text.length) {
                scannedIndex += firstCharIndex
                // breakText returns how many characters from firstCharIndex fit in the view's
                // width; adding firstCharIndex turns that count into the end index of the line.
                val endIndex = textView.paint.breakText(textView.text, firstCharIndex, textView.text.length, true, textView.width.toFloat(), null) + firstCharIndex
                pageTexts.add(textView.text.subSequence(firstCharIndex, endIndex).toString())
                firstCharIndex = endIndex
            }

            // Only when the split gives three or more lines is the title cut to two.
            if (pageTexts.size > 2) {
                var secondLineContent = pageTexts[1]
                // Drops the last three characters of line two to make room for the ellipsis, e.g.
                // "hello world" becomes "hello wo...".
                secondLineContent = secondLineContent.substring(0, secondLineContent.length - 3)
                secondLineContent += "..."
                pageTexts[1] = secondLineContent

                // The shared buffer is emptied first so text folded for an earlier row does not
                // stay in front of this title.
                foldedText.setLength(0)
                for (i in 0 until 2) {
                    foldedText.append(pageTexts[i])
                }
                // 显示"点按展开"按钮
                binding.imgUnfold.setVisibility(View.VISIBLE)
            } else {
                // 内容在两行以内，不需要展开
                binding.imgUnfold.setVisibility(View.GONE)
            }
        } else {
            // 内容在两行以内，不需要展开
            binding.imgUnfold.setVisibility(View.GONE)
        }

        // 使用计算后的折叠文本（或原文，如果不需要折叠）
        val displayText = if (pageTexts.size > 2) foldedText.toString() else bean.title
        // 使用 AtUserHelper 设置 TextView 的文本内容
        textView.setText(atUserHelper.buildAtUserText(bean.atUserBasic, displayText, false, holder.binding.tikTokView.binding as ViewTiktokControllerBinding))
    }

    /**
     * With a discount below 100 percent on a paid call, shows the charm-rate price struck through
     * and the discounted price beside it; otherwise only the raw price is shown, formatted by
     * formatCallMinutes.
     */
    private fun updatePrice(binding: ViewTiktokControllerBinding, bean: ShortVideoBean) {
        if (bean.userBasic.callVideoDiscountPercent < 100 && bean.userBasic.callVideoPrice > 0) {
            binding.tvOldPrice.setVisibility(View.VISIBLE)
            // 设置 Paint.STRIKE_THRU_TEXT_FLAG 以添加删除线
            binding.tvOldPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            // The struck-through price comes from LevelRuleManager's charm price, not from
            // callVideoPrice directly.
            val charmRate = LevelRuleManager.getCharmPrice(bean.userBasic.callVideoPrice)

            binding.tvOldPrice.setText(CallChargeFormatter.formatRawMinutes(charmRate, mContext))
            // The float product is truncated by toInt, e.g. a charm rate of 50 at 33 percent gives
            // 16.5 and shows 16.
            val newPrice = (charmRate * (bean.userBasic.callVideoDiscountPercent / 100f)).toInt()
            
            binding.tvCallPrice.setText(CallChargeFormatter.formatRawMinutes(newPrice, mContext))
        } else {
            // A price of 0 or a discount of 100 or more takes this branch, so no old price is
            // shown.
            binding.tvOldPrice.setVisibility(View.GONE)
            binding.tvCallPrice.text = CallChargeFormatter.formatCallMinutes(bean.userBasic.callVideoPrice, mContext)
        }
    }
    

    /**
     * The three checks are independent, and views they do not touch keep the visibility set
     * earlier in the bind or left on the recycled row.
     */
    private fun updateControlsVisibility(binding: ViewTiktokControllerBinding, isSelf: Boolean, bean: ShortVideoBean) {
        if (isSelf && isExpanded) {
            binding.stateView.setVisibility(View.GONE)
            binding.imgClose.setVisibility(View.VISIBLE)
            binding.imgAvatar.setVisibility(View.GONE)
            binding.imgFollow.setVisibility(View.GONE)
            binding.imgSendMessage.setVisibility(View.GONE)
            binding.imgCall.setVisibility(View.GONE)
            binding.bgRing1.setVisibility(View.GONE)
            binding.bgRing2.setVisibility(View.GONE)
            // The more menu is only turned visible here; with status 0 it keeps its previous
            // visibility.
            if (bean.status != 0){
                binding.imgMoreMenu.setVisibility(View.VISIBLE)
            }
            binding.layoutPublishVideo.setVisibility(View.INVISIBLE)
        }

        if (!isSelf && isExpanded) {
            binding.imgClose.setVisibility(View.VISIBLE)
            binding.layoutPublishVideo.setVisibility(View.INVISIBLE)
        }

        // When not expanded, the publish entry is shown only to users UserUtil reports as female
        // and is not hidden for others.
        if (!isExpanded && UserUtil.isFemaleUser()) {
            binding.layoutPublishVideo.setVisibility(View.VISIBLE)
        }
    }




    /**
     * Animator references are adapter fields, so they point at the animators of the row that most
     * recently started its ring animation.
     */
    private var callRotationAnimator: ObjectAnimator? = null
    private var ringAlphaAnimator1: ObjectAnimator? = null
    private var ringScaleXAnimator1: ObjectAnimator? = null
    private var ringScaleYAnimator1: ObjectAnimator? = null

    private var ringAlphaAnimator2: ObjectAnimator? = null
    private var ringScaleXAnimator2: ObjectAnimator? = null
    private var ringScaleYAnimator2: ObjectAnimator? = null
    /**
     * In milliseconds; the rotation runs half of it, 800 ms per pass.
     */
    private val animDuration = 1600 // 动画时长：1.6秒
    /**
     * Start delay in milliseconds of the second ring. A start delay applies only before the first
     * run, so the two rings stay 600 ms apart on every repeat.
     */
    private val ringDelay = 600 // 环形动画之间的延迟
    private var callAlphaAnimator: ObjectAnimator? = null

    /**
     * 开始呼叫环的动画效果。
     * 该方法将首先显示 `imgCall` 视图，并应用淡入动画。
     * 接着，方法将启动旋转和缩放动画，为呼叫界面增添生动的效果。
     *
     * @param binding 用于访问视图和绑定的内容的动态绑定对象。
     */
    private fun startCallRing(binding: ViewTiktokControllerBinding) {
        // 检查呼叫按钮是否已经显示，如果是，则直接返回，避免重复执行动画
        if (binding.imgCall.getVisibility() == View.VISIBLE) {
            return
        }

        // 显示呼叫按钮
        binding.imgCall.setVisibility(View.VISIBLE)

        // 创建淡入动画，将按钮从完全透明变为完全不透明
        callAlphaAnimator = ObjectAnimator.ofFloat(binding.imgCall, "alpha", 0.0f, 1.0f)
        // 250 ms fade-in; the rotation and ring animators are only created once it ends.
        callAlphaAnimator?.setDuration(250)
        callAlphaAnimator?.start()

        // 在淡入动画结束后，启动旋转和缩放动画
        callAlphaAnimator?.addListener(object : AnimatorListenerAdapter() {
            // Registered right after start() on the same thread, so it is in place before the 250
            // ms fade can finish.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // 呼叫按钮的旋转动画
                callRotationAnimator = ObjectAnimator.ofFloat(binding.imgCall, "rotation", 0.0f, 30.0f, 0.0f)
                callRotationAnimator?.setDuration((animDuration / 2).toLong())
                callRotationAnimator?.setRepeatMode(ObjectAnimator.REVERSE) // 逆向重复旋转角度
                callRotationAnimator?.setRepeatCount(ObjectAnimator.INFINITE) // 无限循环
                callRotationAnimator?.setInterpolator(AccelerateInterpolator()) // 设置加速插值器

                // Each ring fades from opaque to clear while growing to 1.8 times its size over
                // 1600 ms, then jumps back and repeats.
                ringAlphaAnimator1 = ObjectAnimator.ofFloat(binding.bgRing1, "alpha", 1.0f, 0.0f)
                ringAlphaAnimator1?.setDuration(animDuration.toLong())
                ringAlphaAnimator1?.setRepeatMode(ObjectAnimator.RESTART)
                ringAlphaAnimator1?.setRepeatCount(ObjectAnimator.INFINITE)

                ringScaleXAnimator1 = ObjectAnimator.ofFloat(binding.bgRing1, "scaleX", 1.0f, 1.8f)
                ringScaleXAnimator1?.setDuration(animDuration.toLong())
                ringScaleXAnimator1?.setRepeatMode(ObjectAnimator.RESTART)
                ringScaleXAnimator1?.setRepeatCount(ObjectAnimator.INFINITE)

                ringScaleYAnimator1 = ObjectAnimator.ofFloat(binding.bgRing1, "scaleY", 1.0f, 1.8f)
                ringScaleYAnimator1?.setDuration(animDuration.toLong())
                ringScaleYAnimator1?.setRepeatMode(ObjectAnimator.RESTART)
                ringScaleYAnimator1?.setRepeatCount(ObjectAnimator.INFINITE)

                ringAlphaAnimator2 = ObjectAnimator.ofFloat(binding.bgRing2, "alpha", 1.0f, 0.0f)
                ringAlphaAnimator2?.setStartDelay(ringDelay.toLong())
                ringAlphaAnimator2?.setDuration(animDuration.toLong())
                ringAlphaAnimator2?.setRepeatMode(ObjectAnimator.RESTART)
                ringAlphaAnimator2?.setRepeatCount(ObjectAnimator.INFINITE)

                ringScaleXAnimator2 = ObjectAnimator.ofFloat(binding.bgRing2, "scaleX", 1.0f, 1.8f)
                ringScaleXAnimator2?.setStartDelay(ringDelay.toLong())
                ringScaleXAnimator2?.setDuration(animDuration.toLong())
                ringScaleXAnimator2?.setRepeatMode(ObjectAnimator.RESTART)
                ringScaleXAnimator2?.setRepeatCount(ObjectAnimator.INFINITE)

                ringScaleYAnimator2 = ObjectAnimator.ofFloat(binding.bgRing2, "scaleY", 1.0f, 1.8f)
                ringScaleYAnimator2?.setStartDelay(ringDelay.toLong())
                ringScaleYAnimator2?.setDuration(animDuration.toLong())
                ringScaleYAnimator2?.setRepeatMode(ObjectAnimator.RESTART)
                ringScaleYAnimator2?.setRepeatCount(ObjectAnimator.INFINITE)

                // The animators live in adapter fields, not per holder, so a later call overwrites
                // the references to earlier animators; each one cancels any older animator on the
                // same view and property when it starts.
                ringAlphaAnimator1?.setAutoCancel(true)
                ringScaleXAnimator1?.setAutoCancel(true)
                ringScaleYAnimator1?.setAutoCancel(true)
                ringAlphaAnimator2?.setAutoCancel(true)
                ringScaleXAnimator2?.setAutoCancel(true)
                ringScaleYAnimator2?.setAutoCancel(true)
                callRotationAnimator?.setAutoCancel(true)
                // All seven start together; ring two's three animators wait 600 ms first.
                ringAlphaAnimator1?.start()
                ringScaleXAnimator1?.start()
                ringScaleYAnimator1?.start()
                ringAlphaAnimator2?.start()
                ringScaleXAnimator2?.start()
                ringScaleYAnimator2?.start()
                callRotationAnimator?.start()
            }
        })
    }

    /**
     * 当 Holder 从窗口中移除时，移除对应视频的预加载任务
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // 调用父类方法
        super.onViewDetachedFromWindow(holder)

        // 检查绝对位置，如果无效或数据为空，直接返回
        if (holder.absoluteAdapterPosition < 0 || mData.size == 0) {
            // A position below 0 means the holder no longer maps to an item, and an empty list
            // would make the lookup below fail.
            return
        }

        // 获取与当前 ViewHolder 对应的短视频数据项
        val bean = mData.get(holder.absoluteAdapterPosition)

        // 从预加载中移除指定的视频
        VideoPreloadManager.getInstance(holder.itemView.context).removePreloadTask(bean.videoUrl)
    }


    /**
     * 绑定视图的核心方法，用于将数据绑定到 ViewHolder 上。
     *
     * @param holder ViewHolder 实例，包含视图所需的数据。
     * @param item 要绑定的数据项，包含用户信息和视频URL等。
     */
    override fun bindView(holder: ViewHolder, item: ShortVideoBean) {
        // 开始缓存视频
        VideoPreloadManager.getInstance(mContext).addPreloadTask(item.videoUrl, holder.absoluteAdapterPosition)

        // 每次重新绑定数据时，重置 boundPosition
        holder.boundPosition = holder.absoluteAdapterPosition
        // 设置视频类型
        holder.binding.tikTokView.videoType = item.videoType

        // 获取控制器视图的绑定对象
        val binding = holder.binding.tikTokView.binding as ViewTiktokControllerBinding

        // 加载用户头像
        GlideImageUtils.loadBorderImageWithSize(binding.imgAvatar, item.userBasic.headUrl, 2)

        // The cover image fills the row while the video itself is not yet showing.
        GlideImageUtils.loadImageWithPlaceholder(binding.imgThumb, item.coverUrl)

        // 根据开关显示测试视频ID
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            // The video id label is shown when isCallFeatureDisabled returns true and is not
            // hidden again in this method.
            binding.testVideoId.setVisibility(View.VISIBLE)
            binding.testVideoId.setText(item.id.toString()) // 设置视频ID
        }

        // 设置用户状态视图的默认状态
        binding.stateView.setState(5)
        // State 5 is only a default: updateCallButtons below sets the state again from
        // item.userBasic.state.
        binding.stateView.setVisibility(View.VISIBLE)

        // 处理国家旗帜图标
        if (TextUtils.isEmpty(item.userBasic.country)) {
            binding.ivCountry.setVisibility(View.GONE)
        } else {
            binding.ivCountry.setVisibility(View.VISIBLE)
            binding.ivCountry.setFlag(item.userBasic.country)
        }

        // 根据推荐标识控制推荐图标的可见性
        if (item.isRecommend == 1) {
            binding.imgVideoRecommend.setVisibility(View.VISIBLE)
        } else {
            binding.imgVideoRecommend.setVisibility(View.GONE)
        }

        // 设置标题栏对齐方式（阿拉伯语从右向左）
        if (LanguageUtil.isCurrentAr()) {
            binding.tvTitleFold.setGravity(Gravity.END)
        } else {
            binding.tvTitleFold.setGravity(Gravity.START)
        }

        // 更新呼叫按钮的状态
        updateCallButtons(holder.binding.tikTokView.binding as ViewTiktokControllerBinding, item, item.userBasic.state)

        // 设置用户国家、名称和关注状态的文本
        binding.tvCountry.setText(item.userBasic.country)
        binding.tvUserName.setText(item.userBasic.nickname)
        // The follow button shows only while the author is not followed; the followKey payload
        // repeats this line.
        binding.imgFollow.setVisibility(if (item.follow) View.GONE else View.VISIBLE)

        // 更新价格信息
        updatePrice(binding, item)

        // 添加下方标签点击事件监听器
        binding.tvTitleFold.setMovementMethod(ClickSpanMovementMethod.instance)
        binding.tvExpandContent.setMovementMethod(LinkMovementMethod.getInstance())
        // The plain title goes in first because foldTitle later splits the view's own text; the
        // highlighted version goes to the expanded view.
        binding.tvTitleFold.setText(item.title)

        // 处理 @用户 高亮
        val displayText = atUserHelper.buildAtUserText(item.atUserBasic, item.title, true, binding)
        binding.tvExpandContent.setText(displayText)

        // Same identity test as in updateCallButtons: the author's id against the logged-in user's
        // id.
        var isSelf = UserUtil.getUserId2() == item.userBasic.userId
        updateControlsVisibility(binding, isSelf, item)

        // 添加各个按钮的点击监听器
        holder.addOnClickListener(R.id.imgSendMessage)
        holder.addOnClickListener(R.id.imgFollow)
        holder.addOnClickListener(R.id.layoutPublishVideo)
        holder.addOnClickListener(R.id.imgAvatar)
        holder.addOnClickListener(R.id.imgMoreMenu)
        holder.addOnClickListener(R.id.imgClose)
        holder.addOnClickListener(R.id.imgCall)
        holder.addOnClickListener(R.id.imgFreeCall)
        holder.addOnClickListener(R.id.imgDisableCall)
    }

    /**
     * Partial refresh: each payload is matched against the key fields in order, so several keys in
     * one notify all apply and unknown payloads are ignored.
     */
    override fun convertPayloads(helper: ViewHolder, item: ShortVideoBean, payloads: MutableList<Any?>) {
        super.convertPayloads(helper, item, payloads)
        val holder = helper as ViewHolder
        val binding = holder.binding.tikTokView.binding as ViewTiktokControllerBinding
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
            return
        }
        for (data in payloads) {
            if (data == videoTitleKey) {
                // Folding waits for a later message on the view's thread so that the width it
                // measures comes from a laid-out view.
                binding.tvTitleFold.post { foldTitle(binding, item, holder) }
            } else if (data == followKey) {
                binding.imgFollow.setVisibility(if (item.follow) View.GONE else View.VISIBLE)
            } else if (data == userStateKey) {
                // The state comes from item.userState here, whereas the full bind uses
                // item.userBasic.state.
                updateCallButtons(binding, item, item.userState)
            }
            else if (data == resetProgressKey) {
                // Returns the progress bar to the start, for a row whose video is played from the
                // beginning again.
                binding.videoProgress.setProgress(0.0);
            }
        }
    }

    /**
     * 创建支持 viewbinding 的 ViewHolder
     */
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = LiveItemShortVideoBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the row binding plus shortcuts to its TikTokView and container.
     */
    class ViewHolder(mBinding: LiveItemShortVideoBinding) : BaseViewHolder(mBinding.getRoot()) {
        var tikTokView: TikTokView // 视频
        var container: FrameLayout // 容器
        var binding: LiveItemShortVideoBinding // ViewBinding - 直接用于控制器操作
        // 记录当前 ViewHolder 绑定到的数据位置
        var boundPosition: Int = 0

        /**
         * The root view is tagged with its holder so code that only has the root can get the
         * holder back through getTag.
         */
        init {
            binding = mBinding
            tikTokView = mBinding.tikTokView
            container = binding.container

            binding.root.setTag(this)
        }
    }


}
